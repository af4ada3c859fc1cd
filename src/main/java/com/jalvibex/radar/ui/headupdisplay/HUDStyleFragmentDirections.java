/*
 * Builds the navigation action from HUDStyleFragment to the destination of
 * action_HUDStyleFragment_to_rd_headUpDisplayFragment, carrying one required HUD argument. The
 * static factory creates an action object that stores the HUD in its own untyped map. getArguments
 * turns that map into a Bundle, and getActionId names the navigation resource; the navigation
 * component reads both when it navigates.
 */
package com.jalvibex.radar.ui.headupdisplay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.radar.R;

import java.io.Serializable;
import java.util.HashMap;

public class HUDStyleFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private HUDStyleFragmentDirections() {
  }

  @NonNull
  public static ActionHUDStyleFragmentToRdHeadUpDisplayFragment actionHUDStyleFragmentToRdHeadUpDisplayFragment(
      @NonNull HUD hud) {
    return new ActionHUDStyleFragmentToRdHeadUpDisplayFragment(hud);
  }

  public static class ActionHUDStyleFragmentToRdHeadUpDisplayFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHUDStyleFragmentToRdHeadUpDisplayFragment(@NonNull HUD hud) {
      // @NonNull is not enforced at run time, so a null HUD is rejected here with
      // IllegalArgumentException.
      if (hud == null) {
        throw new IllegalArgumentException("Argument \"hud\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hud", hud);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHUDStyleFragmentToRdHeadUpDisplayFragment setHud(@NonNull HUD hud) {
      if (hud == null) {
        throw new IllegalArgumentException("Argument \"hud\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hud", hud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hud")) {
        HUD hud = (HUD) arguments.get("hud");
        // Parcelable takes priority. A HUD that is only Serializable, including any enum because
        // every enum is Serializable, goes through putSerializable, and a type that is neither
        // throws.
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

    @Override
    public int getActionId() {
      return R.id.action_HUDStyleFragment_to_rd_headUpDisplayFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public HUD getHud() {
      // Never null after construction, because both the constructor and setHud reject null.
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
      ActionHUDStyleFragmentToRdHeadUpDisplayFragment that = (ActionHUDStyleFragmentToRdHeadUpDisplayFragment) object;
      if (arguments.containsKey("hud") != that.arguments.containsKey("hud")) {
        return false;
      }
      // Compares the HUDs with their equals, treating two nulls as equal, and then compares the
      // action ids.
      if (getHud() != null ? !getHud().equals(that.getHud()) : that.getHud() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Combines the HUD hash with the action id using the 31-multiplier scheme, so equal actions
      // hash alike.
      result = 31 * result + (getHud() != null ? getHud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHUDStyleFragmentToRdHeadUpDisplayFragment(actionId=" + getActionId() + "){"
          + "hud=" + getHud()
          + "}";
    }
  }
}
