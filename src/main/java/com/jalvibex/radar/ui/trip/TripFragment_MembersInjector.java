/*
 * Fills the radarRepository field of a TripFragment from a Dagger provider. The constructor or
 * create stores the provider. On each call, injectMembers fetches a repository from it and passes
 * it to the static injectRadarRepository, which can also be called directly with a repository
 * already in hand.
 */
package com.jalvibex.radar.ui.trip;

import com.jalvibex.radar.repository.RadarRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripFragment_MembersInjector implements MembersInjector<TripFragment> {
  private final Provider<RadarRepository> radarRepositoryProvider;

  public TripFragment_MembersInjector(Provider<RadarRepository> radarRepositoryProvider) {
    this.radarRepositoryProvider = radarRepositoryProvider;
  }

  public static MembersInjector<TripFragment> create(
      Provider<RadarRepository> radarRepositoryProvider) {
    return new TripFragment_MembersInjector(radarRepositoryProvider);
  }

  @Override
  public void injectMembers(TripFragment instance) {
    injectRadarRepository(instance, radarRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.radar.ui.trip.TripFragment.radarRepository")
  public static void injectRadarRepository(TripFragment instance,
      RadarRepository radarRepository) {
    // Direct field write, so TripFragment must keep radarRepository non-private and visible from
    // this package.
    instance.radarRepository = radarRepository;
  }
}
