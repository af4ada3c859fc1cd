/*
 * Creates TripViewModel instances for Dagger from two repository providers. On each call, get
 * fetches one TripRepository and one RadarRepository and passes them to newInstance, which calls
 * the constructor in that argument order. newInstance can also be called directly with
 * repositories already in hand. Nothing is cached here, so every get returns a new view model.
 */
package com.jalvibex.radar.ui.trip;

import com.jalvibex.radar.repository.RadarRepository;
import com.jalvibex.radar.repository.TripRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripViewModel_Factory implements Factory<TripViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<RadarRepository> radarRepositoryProvider;

  public TripViewModel_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.radarRepositoryProvider = radarRepositoryProvider;
  }

  @Override
  public TripViewModel get() {
    // Both providers are asked on each call, so whether repositories are shared between view
    // models depends on how they are bound, not on this factory.
    return newInstance(tripRepositoryProvider.get(), radarRepositoryProvider.get());
  }

  public static TripViewModel_Factory create(Provider<TripRepository> tripRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider) {
    return new TripViewModel_Factory(tripRepositoryProvider, radarRepositoryProvider);
  }

  public static TripViewModel newInstance(TripRepository tripRepository,
      RadarRepository radarRepository) {
    return new TripViewModel(tripRepository, radarRepository);
  }
}
