/*
 * Builds HomeViewModel instances for Dagger from providers of the contact and profile DAOs. get
 * resolves both DAOs on every call and passes them to newInstance, the single place the view model
 * constructor is invoked. newInstance can also be called directly when both DAOs are already at
 * hand.
 */
package com.jalvibex.locationfinder.ui.home;

import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Contact.Dao> contactDaoProvider;

  private final Provider<Profile.Dao> profileDaoProvider;

  public HomeViewModel_Factory(Provider<Contact.Dao> contactDaoProvider,
      Provider<Profile.Dao> profileDaoProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks both providers afresh and constructs a new HomeViewModel, so two get calls
    // never return the same view model object.
    return newInstance(contactDaoProvider.get(), profileDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Contact.Dao> contactDaoProvider,
      Provider<Profile.Dao> profileDaoProvider) {
    return new HomeViewModel_Factory(contactDaoProvider, profileDaoProvider);
  }

  public static HomeViewModel newInstance(Contact.Dao contactDao, Profile.Dao profileDao) {
    return new HomeViewModel(contactDao, profileDao);
  }
}
