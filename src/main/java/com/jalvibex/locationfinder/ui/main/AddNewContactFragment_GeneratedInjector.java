package com.jalvibex.locationfinder.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link AddNewContactFragment}.
 */
@OriginatingElement(
    topLevelClass = AddNewContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddNewContactFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link AddNewContactFragment} instance.
   */
  void injectAddNewContactFragment(AddNewContactFragment fragment);
}
