/*
 * Fills LocationFinderActivity's permissionRepository and contactRepository fields from two
 * Providers. injectMembers takes one value from each provider per call, permission first and then
 * contact, and passes each to a static setter that assigns the field directly. The static setters
 * can also be called on their own, and create is a factory equivalent to the constructor.
 */
package com.jalvibex.locationfinder;

import com.jalvibex.locationfinder.repository.ContactRepository;
import com.jalvibex.locationfinder.repository.PermissionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationFinderActivity_MembersInjector implements MembersInjector<LocationFinderActivity> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public LocationFinderActivity_MembersInjector(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<LocationFinderActivity> create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new LocationFinderActivity_MembersInjector(permissionRepositoryProvider, contactRepositoryProvider);}

  @Override
  public void injectMembers(LocationFinderActivity instance) {
    // get() is called on every injection, so whether two activities share one repository instance
    // depends on the provider's binding, not on this class.
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.LocationFinderActivity.permissionRepository")
  public static void injectPermissionRepository(LocationFinderActivity instance,
      PermissionRepository permissionRepository) {
    // The field is assigned directly, so it must stay non-private and reachable from this package.
    instance.permissionRepository = permissionRepository;
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.LocationFinderActivity.contactRepository")
  public static void injectContactRepository(LocationFinderActivity instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
