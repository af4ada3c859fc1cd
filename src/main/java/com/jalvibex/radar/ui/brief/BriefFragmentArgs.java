/*
 * Carries BriefFragment's single tripId argument, reading it from a Bundle or SavedStateHandle and
 * writing it back to either. The value is kept as a boxed Long in an untyped map under the key
 * "tripId". The two readers and the two writers each use -1 when the key is absent. The Builder
 * fills its own map, and build passes that map to the private constructor, which copies it.
 */
package com.jalvibex.radar.ui.brief;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BriefFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private BriefFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BriefFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BriefFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BriefFragmentArgs __result = new BriefFragmentArgs();
    // Sets the class loader before reading so that values in the bundle can be restored with this
    // app's classes.
    bundle.setClassLoader(BriefFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tripId")) {
      long tripId;
      tripId = bundle.getLong("tripId");
      __result.arguments.put("tripId", tripId);
    } else {
      __result.arguments.put("tripId", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BriefFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BriefFragmentArgs __result = new BriefFragmentArgs();
    if (savedStateHandle.contains("tripId")) {
      long tripId;
      tripId = savedStateHandle.get("tripId");
      __result.arguments.put("tripId", tripId);
    } else {
      __result.arguments.put("tripId", -1L);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public long getTripId() {
    return (long) arguments.get("tripId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BriefFragmentArgs that = (BriefFragmentArgs) object;
    // Both objects must agree on whether the key is present before their values are compared.
    if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
        return false;
    }
    if (getTripId() != that.getTripId()) {
        return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the way Long.hashCode does. For tripId -1, -1 ^ (-1 >>> 32)
    // leaves only the high 32 bits set, the int cast gives 0, and the hash is 31*1 + 0 = 31.
    result = 31 * result + (int)(getTripId() ^ (getTripId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "BriefFragmentArgs{"
        + "tripId=" + getTripId()
        + "}";
  }

  @NonNull
  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tripId")) {
      long tripId = (long) arguments.get("tripId");
      __result.putLong("tripId", tripId);
    } else {
      // A missing entry can occur only for args built from an empty Builder; it is written as -1,
      // so the bundle always carries tripId.
      __result.putLong("tripId", -1L);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tripId")) {
      long tripId = (long) arguments.get("tripId");
      __result.set("tripId", tripId);
    } else {
      __result.set("tripId", -1L);
    }
    return __result;
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull BriefFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public BriefFragmentArgs build() {
      // The constructor copies the map, so later setTripId calls on this Builder do not change
      // args that were already built.
      BriefFragmentArgs result = new BriefFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTripId(long tripId) {
      this.arguments.put("tripId", tripId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getTripId() {
      // On a Builder made with the no-argument constructor, call setTripId first, or the cast
      // unboxes a missing entry and throws.
      return (long) arguments.get("tripId");
    }
  }
}
