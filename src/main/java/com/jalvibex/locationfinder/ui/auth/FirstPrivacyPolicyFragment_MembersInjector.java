/*
 * Sets FirstPrivacyPolicyFragment's contactRepository from a ContactRepository provider.
 * injectMembers asks the provider once per call and passes the value to the static setter, which
 * writes the field directly, so that field must stay visible within this package.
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
public final class FirstPrivacyPolicyFragment_MembersInjector implements MembersInjector<FirstPrivacyPolicyFragment> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public FirstPrivacyPolicyFragment_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<FirstPrivacyPolicyFragment> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new FirstPrivacyPolicyFragment_MembersInjector(contactRepositoryProvider);
  }

  // Calling this again asks the provider again and overwrites the field.
  @Override
  public void injectMembers(FirstPrivacyPolicyFragment instance) {
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.auth.FirstPrivacyPolicyFragment.contactRepository")
  public static void injectContactRepository(FirstPrivacyPolicyFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
