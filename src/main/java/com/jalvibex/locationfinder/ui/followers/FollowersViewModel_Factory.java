/*
 * Creates FollowersViewModel instances. get() takes a ContactRepository from the stored provider
 * and passes it to newInstance, which calls the ViewModel constructor with it.
 */
package com.jalvibex.locationfinder.ui.followers;

import com.jalvibex.locationfinder.repository.ContactRepository;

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
public final class FollowersViewModel_Factory implements Factory<FollowersViewModel> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public FollowersViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public FollowersViewModel get() {
    // Every call yields a new ViewModel and asks the provider again.
    return newInstance(contactRepositoryProvider.get());
  }

  public static FollowersViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new FollowersViewModel_Factory(contactRepositoryProvider);
  }

  // Lets code that already has a ContactRepository build the ViewModel directly, without a
  // provider.
  public static FollowersViewModel newInstance(ContactRepository contactRepository) {
    return new FollowersViewModel(contactRepository);
  }
}
