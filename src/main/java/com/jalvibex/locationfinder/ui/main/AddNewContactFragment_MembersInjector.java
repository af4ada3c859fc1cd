/*
 * Assigns the contact repository and contact DAO fields of an AddNewContactFragment. The
 * constructor or create stores one provider per field. injectMembers then pulls a value from each
 * provider, repository first and DAO second, and writes it with the matching static inject method.
 * Either static method can also be called alone to set just that field.
 */
package com.jalvibex.locationfinder.ui.main;

import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.repository.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddNewContactFragment_MembersInjector implements MembersInjector<AddNewContactFragment> {
  /**
   * Queried once per injectMembers call, and only from there.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Contact.Dao> contactDaoProvider;

  public AddNewContactFragment_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Contact.Dao> contactDaoProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  public static MembersInjector<AddNewContactFragment> create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Contact.Dao> contactDaoProvider) {
    return new AddNewContactFragment_MembersInjector(contactRepositoryProvider, contactDaoProvider);
  }

  @Override
  public void injectMembers(AddNewContactFragment instance) {
    // Order only matters on failure: if the repository provider throws, contactDao is never
    // assigned.
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectContactDao(instance, contactDaoProvider.get());
  }

  /**
   * Injects the
   * {@link com.jalvibex.locationfinder.ui.main.AddNewContactFragment#contactRepository} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.main.AddNewContactFragment.contactRepository")
  public static void injectContactRepository(AddNewContactFragment instance,
      ContactRepository contactRepository) {
    // No null check is made, so a provider that returns null leaves the field null.
    instance.contactRepository = contactRepository;
  }

  /**
   * Injects the {@link com.jalvibex.locationfinder.ui.main.AddNewContactFragment#contactDao} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.main.AddNewContactFragment.contactDao")
  public static void injectContactDao(AddNewContactFragment instance, Contact.Dao contactDao) {
    // A plain write to the fragment's field, which therefore cannot be private.
    instance.contactDao = contactDao;
  }
}
