/*
 * Sets the permissionRepository and contactRepository fields of a FollowingFragment. Providers for
 * both are stored at construction, directly or through create(). On each injectMembers call, both
 * providers are asked for a value and each value is handed to its static inject method, which
 * assigns the fragment field. The static methods also work alone when a caller already holds a
 * repository.
 */
package com.jalvibex.locationfinder.ui.followers;

import com.jalvibex.locationfinder.repository.ContactRepository;
import com.jalvibex.locationfinder.repository.PermissionRepository;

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
public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public FollowingFragment_MembersInjector(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new FollowingFragment_MembersInjector(permissionRepositoryProvider, contactRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    // Order is fixed: permission repository first, then contact repository. A failure in the
    // second provider leaves the first field already assigned.
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.followers.FollowingFragment.permissionRepository")
  public static void injectPermissionRepository(FollowingFragment instance,
      PermissionRepository permissionRepository) {
    // No null check here, so whatever the caller passes, null included, ends up in the field.
    instance.permissionRepository = permissionRepository;
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.followers.FollowingFragment.contactRepository")
  public static void injectContactRepository(FollowingFragment instance,
      ContactRepository contactRepository) {
    // The field is written directly, so it cannot be private to FollowingFragment.
    instance.contactRepository = contactRepository;
  }
}
