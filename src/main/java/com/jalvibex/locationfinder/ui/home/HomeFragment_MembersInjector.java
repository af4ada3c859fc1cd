/*
 * Fills the two injectable fields of a HomeFragment from a pair of Dagger providers. The
 * constructor, or the equivalent static create, captures the providers once. Each injectMembers
 * call then asks every provider for a value and assigns it through the static inject methods, the
 * location request helper first and the permission repository second. Those static methods are
 * public, so either field can also be set on its own without going through a provider.
 */
package com.jalvibex.locationfinder.ui.home;

import com.jalvibex.locationfinder.helper.ExactLocationRequestHelper;
import com.jalvibex.locationfinder.repository.PermissionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * get is called on this provider once for every injectMembers call, never at construction time.
   */
  private final Provider<ExactLocationRequestHelper> exactLocationRequestHelperProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public HomeFragment_MembersInjector(
      Provider<ExactLocationRequestHelper> exactLocationRequestHelperProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.exactLocationRequestHelperProvider = exactLocationRequestHelperProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ExactLocationRequestHelper> exactLocationRequestHelperProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new HomeFragment_MembersInjector(exactLocationRequestHelperProvider, permissionRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are written in this order, so if the first provider's get throws,
    // permissionRepository is left unassigned on the fragment.
    injectExactLocationRequestHelper(instance, exactLocationRequestHelperProvider.get());
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
  }

  /**
   * Injects the
   * {@link com.jalvibex.locationfinder.ui.home.HomeFragment#exactLocationRequestHelper} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.home.HomeFragment.exactLocationRequestHelper")
  public static void injectExactLocationRequestHelper(HomeFragment instance,
      ExactLocationRequestHelper exactLocationRequestHelper) {
    // A direct field write, so HomeFragment's field must stay non-private and visible from this
    // package for this class to compile.
    instance.exactLocationRequestHelper = exactLocationRequestHelper;
  }

  /**
   * Injects the
   * {@link com.jalvibex.locationfinder.ui.home.HomeFragment#permissionRepository} field.
   */
  @InjectedFieldSignature("com.jalvibex.locationfinder.ui.home.HomeFragment.permissionRepository")
  public static void injectPermissionRepository(HomeFragment instance,
      PermissionRepository permissionRepository) {
    instance.permissionRepository = permissionRepository;
  }
}
