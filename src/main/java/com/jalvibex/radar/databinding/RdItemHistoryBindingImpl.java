/*
 * Draws one history row from its trip and settings through static HistoryAdapter methods. All six
 * views carry binding tags: slot 0 is the row's LinearLayout and slots 1 to 5 are the text fields,
 * so no id table is needed. Setters only set bits and schedule a pass. Neither value is observed,
 * so a trip changed in place shows only after setTrip or invalidateAll runs again.
 */
package com.jalvibex.radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.BR;

/**
 * Binds one history row. The date, start time and duration follow the trip; the distance and the
 * average speed also follow the settings, and wait for both. Dirty bits are 0x1 trip,
 * 0x2 settingsConfig and 0x4 full refresh.
 */
public class RdItemHistoryBindingImpl extends RdItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RdItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the row and its five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RdItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // If the pass runs before any setter, the date, time and duration adapters get a null
        // trip, while distance and speed are skipped for want of a config.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.jalvibex.radar.model.Trip) variable);
        }
        else if (BR.settingsConfig == variableId) {
            setSettingsConfig((com.jalvibex.radar.model.SettingsConfig) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.jalvibex.radar.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0x1 is in both masks: a new trip redraws date, time and duration, and also
            // distance and speed once a config is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    public void setSettingsConfig(@Nullable com.jalvibex.radar.model.SettingsConfig SettingsConfig) {
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7. For example, a new config alone redraws distance and
            // speed, while date, time and duration stay as drawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingsConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means a setter called during the pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.model.Trip trip = mTrip;
        com.jalvibex.radar.model.SettingsConfig settingsConfig = mSettingsConfig;

        if ((dirtyFlags & 0x5L) != 0) {

            com.jalvibex.radar.ui.history.HistoryAdapter.getTripDate(this.mboundView1, trip);
            com.jalvibex.radar.ui.history.HistoryAdapter.getTripStartTime(this.mboundView2, trip);
            com.jalvibex.radar.ui.history.HistoryAdapter.getTripDuration(this.mboundView3, trip);
        }
        // The distance and speed adapters take a non-null config, so they wait until it is set.
        if ((dirtyFlags & 0x7L) != 0 && settingsConfig != null) {

            // Example: setTrip with no config yet draws the first three fields and leaves these
            // two as they were; a later setSettingsConfig sets 0x2 and fills them from both
            // values.
            com.jalvibex.radar.ui.history.HistoryAdapter.getTripDistance(this.mboundView4, trip, settingsConfig);
            com.jalvibex.radar.ui.history.HistoryAdapter.getTripAverageSpeed(this.mboundView5, trip, settingsConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): settingsConfig
        flag 2 (0x4L): null
    flag mapping end*/
}
