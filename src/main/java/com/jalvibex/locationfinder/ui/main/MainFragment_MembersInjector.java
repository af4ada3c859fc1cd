/*
 * Populates three fields of a MainFragment: the contact DAO, the contact repository and the
 * permission repository. The providers are stored once, through the constructor or create. Every
 * injectMembers call draws one value from each provider in that order and assigns it through the
 * static per-field methods. Those methods are public, so a single field can be set without going
 * through the providers.
 */
package com.jalvibex.locationfinder.ui.main;

import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.repository.ContactRepository;
import com.jalvibex.locationfinder.repository.PermissionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Each of the three providers is asked for a value exactly once per injectMembers call.
   */
  private final Provider<Contact.Dao> contactDaoProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public MainFragment_MembersInjector(Provider<Contact.Dao> contactDaoProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<Contact.Dao> contactDaoProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new MainFragment_MembersInjector(contactDaoProvider, contactRepositoryProvider, permissionRepositoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are assigned in the order DAO, contact repository, permission repository. An
    // exception from any provider leaves the later fields unset.
    injectContactDao(instance, contactDaoProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
  }

  /**
   * Injects the {@link com.jalvibex.locationfinder.ui.main.MainFragment#contactDao} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.main.MainFragment.contactDao")
  public static void injectContactDao(MainFragment instance, Contact.Dao contactDao) {
    // A plain field write with no null check: whatever the provider returned, null included, is
    // stored as is.
    instance.contactDao = contactDao;
  }

  /**
   * Injects the
   * {@link com.jalvibex.locationfinder.ui.main.MainFragment#contactRepository} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.main.MainFragment.contactRepository")
  public static void injectContactRepository(MainFragment instance,
      ContactRepository contactRepository) {
    // Requires MainFragment.contactRepository to be non-private and reachable from this package.
    instance.contactRepository = contactRepository;
  }

  /**
   * Injects the
   * {@link com.jalvibex.locationfinder.ui.main.MainFragment#permissionRepository} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.main.MainFragment.permissionRepository")
  public static void injectPermissionRepository(MainFragment instance,
      PermissionRepository permissionRepository) {
    // This is the last assignment, so once injectMembers returns normally all three fields hold
    // provider values.
    instance.permissionRepository = permissionRepository;
  }
}
