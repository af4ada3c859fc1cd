/*
 * Holds the register screen's single navigation argument, consentType, in a private map under the
 * key "consentType". fromBundle and fromSavedStateHandle read the argument. When the key is absent
 * they fall back to ConsentType.PRIVATE, and when it is present but null they throw
 * IllegalArgumentException. toBundle and toSavedStateHandle write it back under the same key.
 * Builder fills the same kind of map and passes it to the private map constructor, so every path
 * agrees on that key string.
 */
package com.jalvibex.locationfinder.ui.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalvibex.locationfinder.model.ConsentType;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It holds the key only when a value was read or set, and
   * equals() relies on that presence.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private RegisterFragmentArgs() {
  }

  /**
   * Copies the entries, so later puts on the Builder's map do not change this instance.
   */
  private RegisterFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    // Sets the class loader before reading so the Bundle can rebuild the stored ConsentType object
    // from the app's classes.
    bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("consentType")) {
      // The type check does not depend on the bundle and gives the same answer on every call. The
      // else branch fires only if ConsentType is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ConsentType.class) || Serializable.class.isAssignableFrom(ConsentType.class)) {
        ConsentType consentType = (ConsentType) bundle.get("consentType");
        if (consentType == null) {
          throw new IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("consentType", consentType);
      } else {
        throw new UnsupportedOperationException(ConsentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is not an error; the args default to ConsentType.PRIVATE.
      __result.arguments.put("consentType", ConsentType.PRIVATE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    // Same default and null rules as fromBundle, but without the type check. A stored value of
    // another type fails at the cast with ClassCastException.
    if (savedStateHandle.contains("consentType")) {
      ConsentType consentType = (ConsentType) savedStateHandle.get("consentType");
      if (consentType == null) {
        throw new IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("consentType", consentType);
    } else {
      __result.arguments.put("consentType", ConsentType.PRIVATE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConsentType getConsentType() {
    // Returns null only for args built from a Builder that never had setConsentType called,
    // because both static readers always store a value.
    return (ConsentType) arguments.get("consentType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("consentType")) {
      ConsentType consentType = (ConsentType) arguments.get("consentType");
      // Parcelable types, and a null value, go through putParcelable. Otherwise a Serializable
      // type uses putSerializable.
      if (Parcelable.class.isAssignableFrom(ConsentType.class) || consentType == null) {
        __result.putParcelable("consentType", (Parcelable) Parcelable.class.cast(consentType));
      } else if (Serializable.class.isAssignableFrom(ConsentType.class)) {
        __result.putSerializable("consentType", (Serializable) Serializable.class.cast(consentType));
      } else {
        throw new UnsupportedOperationException(ConsentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key in the map, PRIVATE is still written, so a later reader sees the same default
      // it would have assumed.
      __result.putSerializable("consentType", ConsentType.PRIVATE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("consentType")) {
      ConsentType consentType = (ConsentType) arguments.get("consentType");
      if (Parcelable.class.isAssignableFrom(ConsentType.class) || consentType == null) {
        __result.set("consentType", (Parcelable) Parcelable.class.cast(consentType));
      } else if (Serializable.class.isAssignableFrom(ConsentType.class)) {
        __result.set("consentType", (Serializable) Serializable.class.cast(consentType));
      } else {
        throw new UnsupportedOperationException(ConsentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("consentType", ConsentType.PRIVATE);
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
    RegisterFragmentArgs that = (RegisterFragmentArgs) object;
    // Key presence is compared first, so args from an empty Builder never equal args that hold a
    // value.
    if (arguments.containsKey("consentType") != that.arguments.containsKey("consentType")) {
      return false;
    }
    if (getConsentType() != null ? !getConsentType().equals(that.getConsentType()) : that.getConsentType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 31 * 1 plus the value's hash, or exactly 31 when the value is null. Equal values
    // therefore hash alike, as equals requires.
    result = 31 * result + (getConsentType() != null ? getConsentType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFragmentArgs{"
        + "consentType=" + getConsentType()
        + "}";
  }

  /**
   * Builds args for navigation. The copying constructor starts from existing args and the empty
   * one starts with no value; in the empty case the written Bundle still carries PRIVATE.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RegisterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RegisterFragmentArgs build() {
      RegisterFragmentArgs result = new RegisterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConsentType(@NonNull ConsentType consentType) {
      // Rejects null at run time despite the @NonNull annotation, so the map never stores a null
      // value.
      if (consentType == null) {
        throw new IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("consentType", consentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConsentType getConsentType() {
      return (ConsentType) arguments.get("consentType");
    }
  }
}
