/*
 * Declares the call that the service component carries out to fill MessagingService's fields;
 * Hilt_MessagingService.inject reaches the component through this interface.
 */
package com.jalvibex.locationfinder.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = MessagingService.class
)
public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
