/*
 * Builds the navigation request from the trip screen to the brief screen, optionally carrying a
 * trip id. A caller takes a new action from the static factory, optionally chains setTripId, and
 * passes it to the Navigation library, which reads getActionId and getArguments. Only the argument
 * map holds state, and all reads of the trip id fall back to -1 when it is absent.
 */
package com.jalvibex.radar.ui.trip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.radar.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class TripFragmentDirections {
  private TripFragmentDirections() {
  }

  @NonNull
  public static ActionTripFragmentToBriefFragment actionTripFragmentToBriefFragment() {
    return new ActionTripFragmentToBriefFragment();
  }

  public static class ActionTripFragmentToBriefFragment implements NavDirections {
    /**
     * Raw map storing the boxed Long trip id under "tripId"; setTripId is its only writer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTripFragmentToBriefFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripFragmentToBriefFragment setTripId(long tripId) {
      this.arguments.put("tripId", tripId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("tripId")) {
        long tripId = (long) arguments.get("tripId");
        __outBundle.putLong("tripId", tripId);
      } else {
        // Writing -1 when nothing was set means the Bundle always has a tripId entry.
        __outBundle.putLong("tripId", -1L);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getTripId() {
      if (!arguments.containsKey("tripId")) {
        return -1L;
      }
      // Unboxes the stored Long, which is safe to cast only because nothing else puts values in
      // the map.
      return (long) arguments.get("tripId");
    }

    @Override
    public int getActionId() {
      return R.id.action_tripFragment_to_briefFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      ActionTripFragmentToBriefFragment that = (ActionTripFragmentToBriefFragment) object;
      if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
        return false;
      }
      if (getTripId() != that.getTripId()) {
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
      // For the default id -1 the two 32-bit halves are both all ones, so the XOR truncates to 0
      // and result is 31*31 = 961 plus the action id.
      result = 31 * result + (int) (getTripId() ^ (getTripId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTripFragmentToBriefFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + "}";
    }
  }
}
