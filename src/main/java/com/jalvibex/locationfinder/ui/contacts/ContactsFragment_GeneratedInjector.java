/*
 * Declares the entry point, installed in Hilt's fragment component, whose one method receives a
 * ContactsFragment to inject. @OriginatingElement ties it to that fragment class.
 */
package com.jalvibex.locationfinder.ui.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
