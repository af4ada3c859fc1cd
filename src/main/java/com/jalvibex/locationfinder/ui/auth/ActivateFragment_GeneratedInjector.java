/*
 * Declares the call that the fragment component carries out to set ActivateFragment's fields
 * through its members injector.
 */
package com.jalvibex.locationfinder.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ActivateFragment.class
)
public interface ActivateFragment_GeneratedInjector {
  void injectActivateFragment(ActivateFragment activateFragment);
}
