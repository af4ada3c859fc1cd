/*
 * Creates the navigation action from the privacy policy screen to the register screen. The action
 * optionally carries a consentType and falls back to ConsentType.PRIVATE in getArguments when none
 * was set. The navigation library uses getActionId to pick the destination and getArguments to
 * fill its bundle. equals, hashCode and toString all include both the argument and the action id.
 */
package com.jalvibex.locationfinder.ui.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.model.ConsentType;

import java.io.Serializable;
import java.util.HashMap;

public class PrivacyPolicyFragmentDirections {
  private PrivacyPolicyFragmentDirections() {
  }

  @NonNull
  public static ActionPrivacyPolicyFragmentToRegisterFragment actionPrivacyPolicyFragmentToRegisterFragment(
      ) {
    return new ActionPrivacyPolicyFragmentToRegisterFragment();
  }

  public static class ActionPrivacyPolicyFragmentToRegisterFragment implements NavDirections {
    /**
     * An unset consentType means the key is absent from this map; in that case getConsentType
     * returns null, not the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionPrivacyPolicyFragmentToRegisterFragment() {
    }

    @NonNull
    public ActionPrivacyPolicyFragmentToRegisterFragment setConsentType(
        @NonNull ConsentType consentType) {
      // Throws at runtime because Java callers can pass null despite the annotation, so a stored
      // value is never null.
      if (consentType == null) {
        throw new IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("consentType", consentType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("consentType")) {
        ConsentType consentType = (ConsentType) arguments.get("consentType");
        // The write method depends on the ConsentType class: putParcelable if it implements
        // Parcelable, otherwise putSerializable if it is Serializable; any other class makes the
        // call throw.
        if (Parcelable.class.isAssignableFrom(ConsentType.class) || consentType == null) {
          __result.putParcelable("consentType", Parcelable.class.cast(consentType));
        } else if (Serializable.class.isAssignableFrom(ConsentType.class)) {
          __result.putSerializable("consentType", Serializable.class.cast(consentType));
        } else {
          throw new UnsupportedOperationException(ConsentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is applied only here, when the bundle is built, and is never stored in the
        // map.
        __result.putSerializable("consentType", com.jalvibex.locationfinder.model.ConsentType.PRIVATE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_privacyPolicyFragment_to_registerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConsentType getConsentType() {
      return (ConsentType) arguments.get("consentType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPrivacyPolicyFragmentToRegisterFragment that = (ActionPrivacyPolicyFragmentToRegisterFragment) object;
      if (arguments.containsKey("consentType") != that.arguments.containsKey("consentType")) {
        return false;
      }
      // Treats two null values as equal and otherwise defers to ConsentType.equals.
      if (getConsentType() != null ? !getConsentType().equals(that.getConsentType()) : that.getConsentType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: a consentType hash of 3 with action id 50 gives 31*(31+3)+50 = 1104.
      __result = 31 * __result + (getConsentType() != null ? getConsentType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionPrivacyPolicyFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "consentType=" + getConsentType()
          + "}";
    }
  }
}
