/*
 * Reads and writes the map screen's one string argument, from either a Bundle or a
 * SavedStateHandle, and stores it in a map keyed by argument name. Both readers use a fallback
 * when the key is absent and throw when the key is present but null, so getUserId never returns
 * null. toBundle writes the value back under the same key, so fromBundle(toBundle()) gives an
 * equal instance.
 */
package com.jalvibex.locationfinder.ui.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the single navigation argument "userId", the contact shown on the map. When the key is
 * absent, reading falls back to "no".
 */
public class MapFragmentArgs implements NavArgs {
  /**
   * Both factories put only String values here, which lets the cast in getUserId succeed.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private MapFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    // The class loader is set before any read, as Bundle needs for unparcelling.
    bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userId")) {
      String userId = bundle.getString("userId");
      // A present but null value is treated differently from an absent key: absent falls back to
      // "no", null throws.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "no");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "no");
    }
    return __result;
  }

  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("userId", getUserId());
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
    // Equality and hashCode depend only on the user id, so two instances built from different
    // sources with the same id compare equal.
    return getUserId().equals(((MapFragmentArgs) object).getUserId());
  }

  @Override
  public int hashCode() {
    return 31 + getUserId().hashCode();
  }

  @Override
  public String toString() {
    return "MapFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }
}
