/*
 * Concrete binding for the radar item: a LinearLayout root with two TextViews, all located by
 * position rather than by id. Each setter stores its value, ORs a dirty bit, notifies property
 * observers and asks for a rebind. executeBindings takes and clears the flags under the lock, then
 * calls RadarAdapter's static helpers only for views whose inputs changed. The position drives the
 * name text, and the radar with the user's location drives the distance text.
 */
package com.jalvibex.radar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.jalvibex.radar.BR;
import com.jalvibex.radar.model.RadarPoiEntity;
import com.jalvibex.radar.ui.trip.RadarAdapter;

public class RdItemRadarBindingImpl extends RdItemRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because all three views are bound views found through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public RdItemRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the name text at 1 and the distance text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdItemRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of both masks in executeBindings, so
                // both text views are refreshed.
                mDirtyFlags = 0x8L;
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
        if (BR.radar == variableId) {
            setRadar((RadarPoiEntity) variable);
        }
        else if (BR.myLocation == variableId) {
            setMyLocation((LatLng) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            // An unknown id returns false, so the caller knows this layout does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadar(@Nullable RadarPoiEntity radar) {
        this.mRadar = radar;
        synchronized(this) {
            // OR keeps any bits already pending from other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radar);
        // Defers the view update to a later binding pass, so several setters called together are
        // applied in one executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setMyLocation(@Nullable LatLng myLocation) {
        this.mMyLocation = myLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myLocation);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadarPoiEntity radar = mRadar;
        LatLng myLocation = mMyLocation;
        Integer position = mPosition;

        // 0xc is position (0x4) or invalidate-all (0x8). For example, setPosition(3) alone sets
        // 0x4, so only the name is rebound and the distance call is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            RadarAdapter.getRadarName(this.mboundView1, position);
        }
        // 0xb is radar (0x1), myLocation (0x2) or invalidate-all (0x8), so the distance is
        // recomputed whenever either input of the distance changes.
        if ((dirtyFlags & 0xbL) != 0) {
            RadarAdapter.getRadarDistance(this.mboundView2, radar, myLocation);
        }
    }
    // Pending rebind flags: 0x1 radar, 0x2 myLocation, 0x4 position, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
