/*
 * Declares the entry point, installed in the activity component, that Hilt_RadarActivity.inject
 * casts its component to in order to inject a RadarActivity.
 */
package com.jalvibex.radar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RadarActivity.class
)
public interface RadarActivity_GeneratedInjector {
  void injectRadarActivity(RadarActivity radarActivity);
}
