/*
 * Builds the navigation request from the first privacy policy screen to the register screen,
 * carrying an optional consentType. A caller gets an action from the static factory and may set
 * consentType; the navigation library then reads getActionId and getArguments. When consentType
 * was never set, getArguments writes ConsentType.PRIVATE into the bundle. equals and hashCode use
 * both the argument and the action id.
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

public class FirstPrivacyPolicyFragmentDirections {
  private FirstPrivacyPolicyFragmentDirections() {
  }

  @NonNull
  public static ActionFirstPrivacyPolicyFragmentToRegisterFragment actionFirstPrivacyPolicyFragmentToRegisterFragment(
      ) {
    return new ActionFirstPrivacyPolicyFragmentToRegisterFragment();
  }

  public static class ActionFirstPrivacyPolicyFragmentToRegisterFragment implements NavDirections {
    /**
     * Holds at most the key "consentType". When the key is absent the argument is unset, and
     * getConsentType then returns null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFirstPrivacyPolicyFragmentToRegisterFragment() {
    }

    @NonNull
    public ActionFirstPrivacyPolicyFragmentToRegisterFragment setConsentType(
        @NonNull ConsentType consentType) {
      // The annotation is not enforced for Java callers, so this runtime check throws on null. Any
      // value that does get stored is therefore non-null.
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
        // The branch is picked from the ConsentType class itself, not from the value. Parcelable
        // is tried first, then Serializable, and if the class is neither, the call throws.
        if (Parcelable.class.isAssignableFrom(ConsentType.class) || consentType == null) {
          __result.putParcelable("consentType", Parcelable.class.cast(consentType));
        } else if (Serializable.class.isAssignableFrom(ConsentType.class)) {
          __result.putSerializable("consentType", Serializable.class.cast(consentType));
        } else {
          throw new UnsupportedOperationException(ConsentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The fallback is used only when setConsentType was never called, so the receiving screen
        // always finds a consentType.
        __result.putSerializable("consentType", com.jalvibex.locationfinder.model.ConsentType.PRIVATE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_firstPrivacyPolicyFragment_to_registerFragment;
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
      ActionFirstPrivacyPolicyFragmentToRegisterFragment that = (ActionFirstPrivacyPolicyFragmentToRegisterFragment) object;
      if (arguments.containsKey("consentType") != that.arguments.containsKey("consentType")) {
        return false;
      }
      // A null-safe comparison that also covers two unset actions, where both sides return null.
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
      // Example: a consentType hash of 7 with action id 100 gives 31*(31*1+7)+100 = 1278; an unset
      // consentType adds 0 in the first step.
      __result = 31 * __result + (getConsentType() != null ? getConsentType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFirstPrivacyPolicyFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "consentType=" + getConsentType()
          + "}";
    }
  }
}
