/*
 * Fills the contactRepository field of a ChangeUsernameFragment from a Provider given at
 * construction. injectMembers asks the provider for a value on each call and passes it to the
 * static setter, which can also be called on its own.
 */
package com.jalvibex.locationfinder.ui.settings;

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
    "rawtypes"
})
public final class ChangeUsernameFragment_MembersInjector implements MembersInjector<ChangeUsernameFragment> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public ChangeUsernameFragment_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<ChangeUsernameFragment> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ChangeUsernameFragment_MembersInjector(contactRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeUsernameFragment instance) {
    // Provider.get runs when injection happens, not when this injector is built, so the repository
    // is resolved only when a fragment is actually injected.
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.settings.ChangeUsernameFragment.contactRepository")
  public static void injectContactRepository(ChangeUsernameFragment instance,
      ContactRepository contactRepository) {
    // Writes the field directly, so contactRepository must not be private.
    instance.contactRepository = contactRepository;
  }
}
