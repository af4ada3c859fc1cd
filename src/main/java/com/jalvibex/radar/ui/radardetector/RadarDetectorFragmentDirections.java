/*
 * Builds the navigation request from the radar detector screen to the brief screen, with an
 * optional trip id. The static factory returns a new action each time, and setTripId returns the
 * same object so calls can be chained. The Navigation library consumes it through getActionId and
 * getArguments. The argument map is the only state, and every read of the trip id uses -1 when
 * none was stored.
 */
package com.jalvibex.radar.ui.radardetector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.radar.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class RadarDetectorFragmentDirections {
  private RadarDetectorFragmentDirections() {
  }

  @NonNull
  public static ActionRadarDetectorFragmentToBriefFragment actionRadarDetectorFragmentToBriefFragment(
      ) {
    return new ActionRadarDetectorFragmentToBriefFragment();
  }

  public static class ActionRadarDetectorFragmentToBriefFragment implements NavDirections {
    /**
     * Raw map keyed by "tripId" whose single value is a boxed Long. Each cast back to long depends
     * on setTripId being the only place that writes it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRadarDetectorFragmentToBriefFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRadarDetectorFragmentToBriefFragment setTripId(long tripId) {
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
        // The default keeps the Bundle shape fixed: the tripId key is present whether or not an id
        // was set.
        __outBundle.putLong("tripId", -1L);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getTripId() {
      if (!arguments.containsKey("tripId")) {
        return -1L;
      }
      return (long) arguments.get("tripId");
    }

    @Override
    public int getActionId() {
      return R.id.action_radarDetectorFragment_to_briefFragment;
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
      ActionRadarDetectorFragmentToBriefFragment that = (ActionRadarDetectorFragmentToBriefFragment) object;
      // An action with no id and one set to -1 differ here, even though both report -1 and hash
      // alike.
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
      // XORs the high and low halves of the id before truncating. For id 1L<<32 the halves are 1
      // and 0, giving 1, so result is 31*(31+1) = 992 plus the action id.
      result = 31 * result + (int) (getTripId() ^ (getTripId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRadarDetectorFragmentToBriefFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + "}";
    }
  }
}
