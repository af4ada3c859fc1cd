/*
 * Holds the single boolean argument fromSettings for the privacy policy screen and converts it
 * between a Bundle, a SavedStateHandle and this object. Both readers store false when the key is
 * absent, so instances from fromBundle or fromSavedStateHandle always hold a value, and both
 * writers emit the stored value or false. Builder starts empty or from a copy of an existing
 * instance's map, and build copies its map into a new instance.
 */
package com.jalvibex.locationfinder.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrivacyPolicyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PrivacyPolicyFragmentArgs() {
  }

  private PrivacyPolicyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrivacyPolicyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    // The class loader is set before any read so that values in the bundle are unparcelled with
    // this app's classes.
    bundle.setClassLoader(PrivacyPolicyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromSettings")) {
      boolean fromSettings;
      fromSettings = bundle.getBoolean("fromSettings");
      __result.arguments.put("fromSettings", fromSettings);
    } else {
      __result.arguments.put("fromSettings", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrivacyPolicyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    if (savedStateHandle.contains("fromSettings")) {
      boolean fromSettings;
      fromSettings = savedStateHandle.get("fromSettings");
      __result.arguments.put("fromSettings", fromSettings);
    } else {
      __result.arguments.put("fromSettings", false);
    }
    return __result;
  }

  public boolean getFromSettings() {
    // Unboxes the stored Boolean from the map, for example false when fromBundle found no key.
    return (boolean) arguments.get("fromSettings");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromSettings")) {
      boolean fromSettings = (boolean) arguments.get("fromSettings");
      __result.putBoolean("fromSettings", fromSettings);
    } else {
      // This fallback keeps the bundle's key present even when the map lacks it.
      __result.putBoolean("fromSettings", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromSettings")) {
      boolean fromSettings = (boolean) arguments.get("fromSettings");
      __result.set("fromSettings", fromSettings);
    } else {
      __result.set("fromSettings", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrivacyPolicyFragmentArgs that = (PrivacyPolicyFragmentArgs) object;
    // Two instances are equal only if the key is present in both or absent in both, and their
    // values also match.
    if (arguments.containsKey("fromSettings") != that.arguments.containsKey("fromSettings")) {
      return false;
    }
    if (getFromSettings() != that.getFromSettings()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getFromSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyPolicyFragmentArgs{"
        + "fromSettings=" + getFromSettings()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PrivacyPolicyFragmentArgs original) {
      // Copies the entries, so later setter calls on the Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PrivacyPolicyFragmentArgs build() {
      // The private constructor copies the map with putAll, so changing the Builder after build
      // does not affect the returned object.
      PrivacyPolicyFragmentArgs result = new PrivacyPolicyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromSettings(boolean fromSettings) {
      this.arguments.put("fromSettings", fromSettings);
      return this;
    }

    public boolean getFromSettings() {
      return (boolean) arguments.get("fromSettings");
    }
  }
}
