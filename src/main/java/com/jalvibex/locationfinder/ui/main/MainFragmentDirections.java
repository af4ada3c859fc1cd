/*
 * Describes the navigation from the main fragment to the map fragment, with an optional "userId"
 * string argument. actionMainFragmentToMapFragment returns a fresh action, and setUserId can be
 * chained on it. Navigation then reads getActionId and getArguments from it. Arguments are kept in
 * a map, so an id that was never set can be told apart from one that was.
 */
package com.jalvibex.locationfinder.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.locationfinder.R;

import java.util.HashMap;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static ActionMainFragmentToMapFragment actionMainFragmentToMapFragment() {
    return new ActionMainFragmentToMapFragment();
  }

  public static class ActionMainFragmentToMapFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Only setUserId writes to it, and only under the key
     * "userId".
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToMapFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainFragmentToMapFragment setUserId(@NonNull String userId) {
      // The check runs at runtime because @NonNull is only an annotation, so setUserId(null)
      // throws IllegalArgumentException instead of storing null.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      } else  {
        // If setUserId was never called, the bundle still carries userId with the default "no", so
        // the destination always finds the key.
        __result.putString("userId", "no");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_mapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // Returns null when setUserId was never called, even though getArguments reports "no" in
      // that case.
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToMapFragment that = (ActionMainFragmentToMapFragment) object;
      // Presence is compared first, so an action with userId set to "no" is not equal to one with
      // no id set, although both produce the same bundle.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      // An unset id contributes 0 here, and a set id contributes its string hash.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToMapFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
