/*
 * Declares the entry point, installed in the fragment component, through which
 * LocationAwareFragment receives its injected members.
 */
package com.jalvibex.radar.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationAwareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationAwareFragment_GeneratedInjector {
  /**
   * Called with the fragment instance whose injected fields are to be filled.
   */
  void injectLocationAwareFragment(LocationAwareFragment locationAwareFragment);
}
