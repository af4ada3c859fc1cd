/*
 * Fills the contactDao field of a ContactsFragment. injectMembers takes a Contact.Dao from the
 * provider given at construction and hands it to the static injectContactDao, which assigns the
 * field directly.
 */
package com.jalvibex.locationfinder.ui.contacts;

import com.jalvibex.locationfinder.model.Contact;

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
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<Contact.Dao> contactDaoProvider;

  public ContactsFragment_MembersInjector(Provider<Contact.Dao> contactDaoProvider) {
    this.contactDaoProvider = contactDaoProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<Contact.Dao> contactDaoProvider) {
    return new ContactsFragment_MembersInjector(contactDaoProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Asks the provider on every injection, so whether the same Dao comes back depends on how that
    // provider is bound.
    injectContactDao(instance, contactDaoProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.contacts.ContactsFragment.contactDao")
  public static void injectContactDao(ContactsFragment instance, Contact.Dao contactDao) {
    // Assigning the field from this class requires it to be visible outside ContactsFragment, at
    // least within the package.
    instance.contactDao = contactDao;
  }
}
