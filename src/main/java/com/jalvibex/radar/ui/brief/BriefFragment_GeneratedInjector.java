/*
 * Declares the entry point, installed in the fragment component, through which BriefFragment
 * receives its injected members, such as its trip repository.
 */
package com.jalvibex.radar.ui.brief;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BriefFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BriefFragment_GeneratedInjector {
  void injectBriefFragment(BriefFragment briefFragment);
}
