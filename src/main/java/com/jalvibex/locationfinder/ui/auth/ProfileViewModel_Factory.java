/*
 * Creates a ProfileViewModel from a Profile.Dao provider. get asks the provider and constructs a
 * new view model on every call, while newInstance builds one from a dao the caller already holds.
 */
package com.jalvibex.locationfinder.ui.auth;

import com.jalvibex.locationfinder.model.Profile;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Profile.Dao> profileDaoProvider;

  public ProfileViewModel_Factory(Provider<Profile.Dao> profileDaoProvider) {
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // A new ProfileViewModel is made on each call even if the provider returns the same dao.
    return newInstance(profileDaoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Profile.Dao> profileDaoProvider) {
    return new ProfileViewModel_Factory(profileDaoProvider);
  }

  public static ProfileViewModel newInstance(Profile.Dao profileDao) {
    return new ProfileViewModel(profileDao);
  }
}
