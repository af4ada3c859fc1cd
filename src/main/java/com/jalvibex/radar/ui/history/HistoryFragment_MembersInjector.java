/*
 * Fills the tripRepository field of a HistoryFragment from a Dagger provider. The constructor or
 * create keeps the provider. On every call, injectMembers asks the provider for a repository and
 * hands it to the static injectTripRepository, which callers can also use directly with a
 * repository they already hold.
 */
package com.jalvibex.radar.ui.history;

import com.jalvibex.radar.repository.TripRepository;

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
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public HistoryFragment_MembersInjector(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<TripRepository> tripRepositoryProvider) {
    return new HistoryFragment_MembersInjector(tripRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectTripRepository(instance, tripRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.radar.ui.history.HistoryFragment.tripRepository")
  public static void injectTripRepository(HistoryFragment instance,
      TripRepository tripRepository) {
    // Assigns the field directly, so HistoryFragment must keep tripRepository non-private and
    // reachable from this package.
    instance.tripRepository = tripRepository;
  }
}
