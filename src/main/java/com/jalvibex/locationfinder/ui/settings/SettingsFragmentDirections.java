/*
 * Builds the navigation action from the settings screen to the privacy policy screen, carrying one
 * optional boolean argument, fromSettings. A caller gets an action from the static factory and may
 * call setFromSettings. The navigation library then reads getActionId and getArguments. An unset
 * flag reads as false in both the Bundle and the getter.
 */
package com.jalvibex.locationfinder.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.locationfinder.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsFragmentToPrivacyPolicyFragment actionSettingsFragmentToPrivacyPolicyFragment(
      ) {
    return new ActionSettingsFragmentToPrivacyPolicyFragment();
  }

  public static class ActionSettingsFragmentToPrivacyPolicyFragment implements NavDirections {
    /**
     * Holds only arguments that were explicitly set, and equals treats a missing key differently
     * from a stored false.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToPrivacyPolicyFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSettingsFragmentToPrivacyPolicyFragment setFromSettings(boolean fromSettings) {
      // The value is autoboxed to Boolean. A later call overwrites the earlier value, and
      // returning this allows chaining.
      this.arguments.put("fromSettings", fromSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromSettings")) {
        boolean fromSettings = (boolean) arguments.get("fromSettings");
        __result.putBoolean("fromSettings", fromSettings);
      } else {
        // The Bundle always carries fromSettings, so the destination never finds the key missing.
        __result.putBoolean("fromSettings", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_privacyPolicyFragment;
    }

    /**
     * Like getArguments, falls back to false when setFromSettings was not called.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromSettings() {
      if (!arguments.containsKey("fromSettings")) {
        return false;
      }
      return (boolean) arguments.get("fromSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToPrivacyPolicyFragment that = (ActionSettingsFragmentToPrivacyPolicyFragment) object;
      // An action with fromSettings explicitly set to false is not equal to one where it was never
      // set, even though both report false.
      if (arguments.containsKey("fromSettings") != that.arguments.containsKey("fromSettings")) {
        return false;
      }
      if (getFromSettings() != that.getFromSettings()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // hashCode ignores whether the key was set, so those two unequal actions share a hash, which
      // the equals contract allows.
      result = 31 * result + (getFromSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToPrivacyPolicyFragment(actionId=" + getActionId() + "){"
          + "fromSettings=" + getFromSettings()
          + "}";
    }
  }
}
