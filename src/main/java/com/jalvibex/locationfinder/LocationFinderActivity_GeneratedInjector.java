/*
 * Declares a single method, installed in ActivityComponent, that injects a LocationFinderActivity.
 * Hilt_LocationFinderActivity.inject() casts its component to this type to call it.
 */
package com.jalvibex.locationfinder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationFinderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationFinderActivity_GeneratedInjector {
  void injectLocationFinderActivity(LocationFinderActivity locationFinderActivity);
}
