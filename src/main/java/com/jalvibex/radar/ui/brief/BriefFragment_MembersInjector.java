/*
 * Fills BriefFragment's tripRepository field from a provider. injectMembers takes a repository
 * from the provider on each call and hands it to the static setter, which writes the field
 * directly.
 */
package com.jalvibex.radar.ui.brief;

import com.jalvibex.radar.repository.TripRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BriefFragment_MembersInjector implements MembersInjector<BriefFragment> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public BriefFragment_MembersInjector(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  public static MembersInjector<BriefFragment> create(
      Provider<TripRepository> tripRepositoryProvider) {
    return new BriefFragment_MembersInjector(tripRepositoryProvider);
  }

  @Override
  public void injectMembers(BriefFragment instance) {
    // The provider is queried once per injection, so whether fragments share a repository instance
    // depends on how that provider is scoped.
    injectTripRepository(instance, tripRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.radar.ui.brief.BriefFragment.tripRepository")
  public static void injectTripRepository(BriefFragment instance, TripRepository tripRepository) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.tripRepository = tripRepository;
  }
}
