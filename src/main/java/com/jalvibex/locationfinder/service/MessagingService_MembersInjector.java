/*
 * Sets the three repository fields of a MessagingService from providers passed in at construction.
 * injectMembers pulls one value from each provider in a fixed order (real-time, contact,
 * permission) and hands each to a static setter that writes the field directly. The static setters
 * can also be called on their own. Whether get returns a fresh or a shared repository is decided
 * by the provider, not by this class.
 */
package com.jalvibex.locationfinder.service;

import com.jalvibex.locationfinder.repository.ContactRepository;
import com.jalvibex.locationfinder.repository.PermissionRepository;
import com.jalvibex.locationfinder.repository.RealTimeRepository;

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
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<RealTimeRepository> realTimeRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public MessagingService_MembersInjector(
      Provider<RealTimeRepository> realTimeRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.realTimeRepositoryProvider = realTimeRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  // Does the same as the constructor; it does not check the providers for null.
  public static MembersInjector<MessagingService> create(
      Provider<RealTimeRepository> realTimeRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new MessagingService_MembersInjector(realTimeRepositoryProvider, contactRepositoryProvider, permissionRepositoryProvider);
  }

  // Asks every provider again on each call, so injecting twice fetches values twice. If a provider
  // throws, the fields before it stay set and the ones after it are left untouched.
  @Override
  public void injectMembers(MessagingService instance) {
    injectRealTimeRepository(instance, realTimeRepositoryProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
  }

  // Assigns the field directly, so the field must stay visible within this package; the annotation
  // names the field this setter fills.
  @InjectedFieldSignature("com.jalvibex.locationfinder.service.MessagingService.realTimeRepository")
  public static void injectRealTimeRepository(MessagingService instance,
      RealTimeRepository realTimeRepository) {
    instance.realTimeRepository = realTimeRepository;
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.service.MessagingService.contactRepository")
  public static void injectContactRepository(MessagingService instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  @InjectedFieldSignature("com.jalvibex.locationfinder.service.MessagingService.permissionRepository")
  public static void injectPermissionRepository(MessagingService instance,
      PermissionRepository permissionRepository) {
    instance.permissionRepository = permissionRepository;
  }
}
