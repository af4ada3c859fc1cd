/*
 * Builds the navigation request that moves from the history screen to the brief screen, carrying
 * an optional trip id. A caller gets a fresh action from the static factory and may chain
 * setTripId. The Navigation library then reads getActionId and getArguments from it. The argument
 * map is the only state, and every read falls back to -1 when no trip id was set.
 */
package com.jalvibex.radar.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvibex.radar.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class HistoryFragmentDirections {
  private HistoryFragmentDirections() {
  }

  @NonNull
  public static ActionHistoryFragmentToBriefFragment actionHistoryFragmentToBriefFragment() {
    return new ActionHistoryFragmentToBriefFragment();
  }

  public static class ActionHistoryFragmentToBriefFragment implements NavDirections {
    /**
     * Holds the trip id boxed as a Long under the key "tripId". The map is raw-typed, so the casts
     * on read hold only because setTripId is its one writer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryFragmentToBriefFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHistoryFragmentToBriefFragment setTripId(long tripId) {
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
        // With no id set the Bundle still gets -1, so it always contains a tripId key.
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
      return R.id.action_historyFragment_to_briefFragment;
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
      ActionHistoryFragmentToBriefFragment that = (ActionHistoryFragmentToBriefFragment) object;
      // Presence is checked before value, so an action never given an id is unequal to one
      // explicitly set to -1, even though getTripId returns -1 for both.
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
      // Folds the 64-bit id into 32 bits by XOR-ing its halves. For id 5 the fold is 5, so result
      // becomes 31*1+5 = 36 and then 1116 plus the action id.
      result = 31 * result + (int) (getTripId() ^ (getTripId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryFragmentToBriefFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + "}";
    }
  }
}
