/*
 * Declares the entry point, installed in the fragment component, through which
 * HeadUpDisplayFragment receives its injected members.
 */
package com.jalvibex.radar.ui.headupdisplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HeadUpDisplayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HeadUpDisplayFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected fields are to be filled.
   */
  void injectHeadUpDisplayFragment(HeadUpDisplayFragment headUpDisplayFragment);
}
