/*
 * Fills two fields of a FollowersFragment: permissionRepository and contactRepository. The
 * constructor, or create(), stores one provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static inject method, which assigns the field directly. Code
 * that already holds a repository can also call either static method on its own.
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
public final class FollowersFragment_MembersInjector implements MembersInjector<FollowersFragment> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public FollowersFragment_MembersInjector(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<FollowersFragment> create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new FollowersFragment_MembersInjector(permissionRepositoryProvider, contactRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowersFragment instance) {
    // The permission repository is fetched and assigned before the contact repository. If the
    // second provider throws, the first field stays set.
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.followers.FollowersFragment.permissionRepository")
  public static void injectPermissionRepository(FollowersFragment instance,
      PermissionRepository permissionRepository) {
    // Plain assignment with no null check, so a null repository is stored as given.
    instance.permissionRepository = permissionRepository;
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.followers.FollowersFragment.contactRepository")
  public static void injectContactRepository(FollowersFragment instance,
      ContactRepository contactRepository) {
    // Like the method above, this writes straight into a field that must be visible from this
    // class.
    instance.contactRepository = contactRepository;
  }
}
