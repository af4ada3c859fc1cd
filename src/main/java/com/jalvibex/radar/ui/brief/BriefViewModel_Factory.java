/*
 * Builds BriefViewModel instances from a TripRepository provider. get pulls a repository and
 * passes it to newInstance, which calls the constructor.
 */
package com.jalvibex.radar.ui.brief;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BriefViewModel_Factory implements Factory<BriefViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public BriefViewModel_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public BriefViewModel get() {
    // Each call asks the provider again and returns a new view model, so the factory itself caches
    // nothing.
    return newInstance(tripRepositoryProvider.get());
  }

  public static BriefViewModel_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new BriefViewModel_Factory(tripRepositoryProvider);
  }

  // Static, so construction can run without a factory instance when a repository is already at
  // hand.
  public static BriefViewModel newInstance(TripRepository tripRepository) {
    return new BriefViewModel(tripRepository);
  }
}
