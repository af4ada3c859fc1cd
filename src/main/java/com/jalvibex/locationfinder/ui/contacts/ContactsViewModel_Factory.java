/*
 * Creates ContactsViewModel instances. get() pulls a Contact.Dao from the stored provider and
 * passes it to newInstance, which calls the ViewModel constructor.
 */
package com.jalvibex.locationfinder.ui.contacts;

import com.jalvibex.locationfinder.model.Contact;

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
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<Contact.Dao> contactDaoProvider;

  public ContactsViewModel_Factory(Provider<Contact.Dao> contactDaoProvider) {
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Each call builds a new ViewModel and asks the provider again.
    return newInstance(contactDaoProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<Contact.Dao> contactDaoProvider) {
    return new ContactsViewModel_Factory(contactDaoProvider);
  }

  // Lets a caller that already holds a Dao construct the ViewModel without going through a
  // provider.
  public static ContactsViewModel newInstance(Contact.Dao contactDao) {
    return new ContactsViewModel(contactDao);
  }
}
