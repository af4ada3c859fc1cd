/*
 * Supplies the String returned by BriefViewModel_HiltModules.KeyModule.provide, qualified as
 * HiltViewModelMap.KeySet. The factory holds no state and is handed out as one shared instance.
 */
package com.jalvibex.radar.ui.brief;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BriefViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BriefViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's field is created when InstanceHolder is first initialised, which happens on the
    // first call here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned by the module method is rejected here with an exception instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(BriefViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BriefViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BriefViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
