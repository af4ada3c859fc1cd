/*
 * Declares a Hilt entry point in the fragment component, used by that component to inject the
 * fields of a TripFragment instance.
 */
package com.jalvibex.radar.ui.trip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
