/*
 * Declares the entry point, installed in Hilt's fragment component, whose one method receives a
 * FollowersFragment to inject. @OriginatingElement ties it to that fragment class.
 */
package com.jalvibex.locationfinder.ui.followers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FollowersFragment_GeneratedInjector {
  void injectFollowersFragment(FollowersFragment followersFragment);
}
