/*
 * Sets ActivateFragment's profileDao from a Profile.Dao provider. injectMembers asks the provider
 * once per call and passes the result to the static setter, which writes the field directly, so
 * that field must be visible within this package.
 */
package com.jalvibex.locationfinder.ui.auth;

import com.jalvibex.locationfinder.model.Profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivateFragment_MembersInjector implements MembersInjector<ActivateFragment> {
  private final Provider<Profile.Dao> profileDaoProvider;

  public ActivateFragment_MembersInjector(Provider<Profile.Dao> profileDaoProvider) {
    this.profileDaoProvider = profileDaoProvider;
  }

  public static MembersInjector<ActivateFragment> create(
      Provider<Profile.Dao> profileDaoProvider) {
    return new ActivateFragment_MembersInjector(profileDaoProvider);
  }

  @Override
  public void injectMembers(ActivateFragment instance) {
    // A new provider lookup happens on every injection; whether that gives the same dao again
    // depends on how the provider is scoped.
    injectProfileDao(instance, profileDaoProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.auth.ActivateFragment.profileDao")
  public static void injectProfileDao(ActivateFragment instance, Profile.Dao profileDao) {
    instance.profileDao = profileDao;
  }
}
