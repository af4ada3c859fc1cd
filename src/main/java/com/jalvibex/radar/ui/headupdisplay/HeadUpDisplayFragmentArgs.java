/*
 * Holds the required HUD argument for HeadUpDisplayFragment, reading it from a Bundle or
 * SavedStateHandle and writing it back to either. A missing or null HUD makes both readers throw
 * IllegalArgumentException, so args they return always hold a non-null HUD. Writers use Parcelable
 * storage when HUD.class implements Parcelable and Serializable storage otherwise, and they fail
 * for a type that is neither. The Builder starts either from existing args or from a HUD, and it
 * rejects null in its HUD constructor and setter.
 */
package com.jalvibex.radar.ui.headupdisplay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class HeadUpDisplayFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private HeadUpDisplayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HeadUpDisplayFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HeadUpDisplayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HeadUpDisplayFragmentArgs __result = new HeadUpDisplayFragmentArgs();
    // Sets the class loader so that a HUD stored as Parcelable or Serializable can be restored
    // with this app's classes.
    bundle.setClassLoader(HeadUpDisplayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hud")) {
      HUD hud;
      // The type check only decides whether reading is allowed. The value itself is fetched
      // through the untyped Bundle.get and cast to HUD.
      if (Parcelable.class.isAssignableFrom(HUD.class) || Serializable.class.isAssignableFrom(HUD.class)) {
        hud = (HUD) bundle.get("hud");
      } else {
        throw new UnsupportedOperationException(HUD.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value fails the same way as a missing required argument,
      // with its own message.
      if (hud == null) {
        throw new IllegalArgumentException("Argument \"hud\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hud", hud);
    } else {
      throw new IllegalArgumentException("Required argument \"hud\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HeadUpDisplayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HeadUpDisplayFragmentArgs __result = new HeadUpDisplayFragmentArgs();
    if (savedStateHandle.contains("hud")) {
      HUD hud;
      // Values come back from the handle without a Parcelable or Serializable branch, because the
      // generic get casts the stored object directly.
      hud = savedStateHandle.get("hud");
      if (hud == null) {
        throw new IllegalArgumentException("Argument \"hud\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hud", hud);
    } else {
      throw new IllegalArgumentException("Required argument \"hud\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public HUD getHud() {
    return (HUD) arguments.get("hud");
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
    HeadUpDisplayFragmentArgs that = (HeadUpDisplayFragmentArgs) object;
    if (arguments.containsKey("hud") != that.arguments.containsKey("hud")) {
        return false;
    }
    // Uses HUD's own equals, so two args are equal whenever HUD.equals says so, and two nulls
    // count as equal.
    if (getHud() != null ? !getHud().equals(that.getHud()) : that.getHud() != null) {
        return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getHud() != null ? getHud().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "HeadUpDisplayFragmentArgs{"
        + "hud=" + getHud()
        + "}";
  }

  @NonNull
  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hud")) {
      HUD hud = (HUD) arguments.get("hud");
      // Parcelable is checked first, so a HUD type implementing both is stored with putParcelable.
      // A Serializable-only type, which includes any enum, uses putSerializable.
      if (Parcelable.class.isAssignableFrom(HUD.class) || hud == null) {
        __result.putParcelable("hud", Parcelable.class.cast(hud));
      } else if (Serializable.class.isAssignableFrom(HUD.class)) {
        __result.putSerializable("hud", Serializable.class.cast(hud));
      } else {
        throw new UnsupportedOperationException(HUD.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hud")) {
      HUD hud = (HUD) arguments.get("hud");
      if (Parcelable.class.isAssignableFrom(HUD.class) || hud == null) {
        // The casts only confirm the type; the same HUD object is stored either way. A type that
        // is neither Parcelable nor Serializable still throws.
        __result.set("hud", Parcelable.class.cast(hud));
      } else if (Serializable.class.isAssignableFrom(HUD.class)) {
        __result.set("hud", Serializable.class.cast(hud));
      } else {
        throw new UnsupportedOperationException(HUD.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull HeadUpDisplayFragmentArgs original) {
      // Copies the original's map, so setters on this Builder never change the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HUD hud) {
      if (hud == null) {
        throw new IllegalArgumentException("Argument \"hud\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hud", hud);
    }

    @NonNull
    public HeadUpDisplayFragmentArgs build() {
      // The constructor copies the map, so later setHud calls do not affect args that were already
      // built.
      HeadUpDisplayFragmentArgs result = new HeadUpDisplayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHud(@NonNull HUD hud) {
      if (hud == null) {
        throw new IllegalArgumentException("Argument \"hud\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hud", hud);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public HUD getHud() {
      return (HUD) arguments.get("hud");
    }
  }
}
