/*
 * Sets PrivacyPolicyFragment's contactRepository from a ContactRepository provider. injectMembers
 * asks the provider once per call and passes the value to the static setter, which writes the
 * field directly, so that field must stay visible within this package.
 */
package com.jalvibex.locationfinder.ui.auth;

import com.jalvibex.locationfinder.repository.ContactRepository;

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
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new PrivacyPolicyFragment_MembersInjector(contactRepositoryProvider);
  }

  // Each call fetches from the provider again and replaces whatever the field held.
  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.auth.PrivacyPolicyFragment.contactRepository")
  public static void injectContactRepository(PrivacyPolicyFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
