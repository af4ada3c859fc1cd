/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method lets that
 * component inject dependencies into a ChangeUsernameFragment instance.
 */
package com.jalvibex.locationfinder.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeUsernameFragment.class
)
public interface ChangeUsernameFragment_GeneratedInjector {
  void injectChangeUsernameFragment(
      ChangeUsernameFragment changeUsernameFragment);
}
