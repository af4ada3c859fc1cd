/*
 * Declares a Hilt entry point in the fragment component that the component implements to inject
 * the fields of a RadarDetectorFragment instance.
 */
package com.jalvibex.radar.ui.radardetector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RadarDetectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RadarDetectorFragment_GeneratedInjector {
  void injectRadarDetectorFragment(RadarDetectorFragment radarDetectorFragment);
}
