/*
 * Turns the trip screen's variables into view state and its clicks into handler calls. Setters and
 * the speed LiveData never touch views: they set dirty bits under the binding's lock and schedule
 * a pass, and executeBindings takes the bits and updates only the views whose mask meets them.
 * Each mask holds 0x80, which invalidateAll sets, so the first pass fills every view and attaches
 * the click listeners. Clicks arrive through OnClickListener and read the handler only when they
 * happen.
 */
package com.jalvibex.radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.BR;
import com.jalvibex.radar.R;
import com.jalvibex.radar.generated.callback.OnClickListener;

/**
 * Binds the live trip: the current speed, the nearest radar's limit in an alert box that flashes
 * with showAlert, the map type buttons and four click targets routed to the handler. Dirty bits
 * are 0x1 locationViewModel.speed, 0x2 handler, 0x4 locationViewModel, 0x8 mapType,
 * 0x10 nearestRadar, 0x20 settingsConfig, 0x40 showAlert and 0x80 full refresh.
 */
public class RdFragmentTripBindingImpl extends RdFragmentTripBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map and imageView10 are found by id into slots 10 and 11; slots 0 to 9 are the views
        // with binding tags, giving 12 slots in all.
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public RdFragmentTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RdFragmentTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 locationViewModel.speed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to find these views in mapBindings, so they are cleared; mapView
        // and imageView10 were found by id and are left alone.
        this.alertContainer.setTag(null);
        this.defaultMapBtn.setTag(null);
        this.imageView8.setTag(null);
        this.materialButton2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radarLimitSpeed.setTag(null);
        this.radarLimitUnit.setTag(null);
        this.satelliteMapBtn.setTag(null);
        this.textView10.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        // Comes last so the first pass finds views and listeners in place. Before any setter runs,
        // that pass hands a null speed on, hides the alert box with a gray background and makes
        // the default map button opaque.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask of executeBindings, so every view
                // updates.
                mDirtyFlags = 0x80L;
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
        // An unknown id returns false, telling the caller this layout has no such variable; a
        // value of the wrong type fails at its cast.
        if (BR.handler == variableId) {
            setHandler((com.jalvibex.radar.ui.trip.TripFragment.UiHandler) variable);
        }
        else if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.jalvibex.radar.ui.LocationViewModel) variable);
        }
        else if (BR.mapType == variableId) {
            setMapType((java.lang.Integer) variable);
        }
        else if (BR.nearestRadar == variableId) {
            setNearestRadar((com.jalvibex.radar.model.RadarPoiEntity) variable);
        }
        else if (BR.settingsConfig == variableId) {
            setSettingsConfig((com.jalvibex.radar.model.SettingsConfig) variable);
        }
        else if (BR.showAlert == variableId) {
            setShowAlert((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvibex.radar.ui.trip.TripFragment.UiHandler Handler) {
        // Bit 0x2 is in no mask of executeBindings, so a new handler redraws nothing; clicks read
        // mHandler when they happen and use the new one at once.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind only schedules the pass for the next frame, so several setters in a row
        // cost one pass; executePendingBindings runs it at once.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setLocationViewModel(@Nullable com.jalvibex.radar.ui.LocationViewModel LocationViewModel) {
        // Bit 0x4 falls under mask 0x85, which moves the observation to the new model's speed and
        // shows its current value.
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    public void setMapType(@Nullable java.lang.Integer MapType) {
        this.mMapType = MapType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mapType);
        super.requestRebind();
    }
    public void setNearestRadar(@Nullable com.jalvibex.radar.model.RadarPoiEntity NearestRadar) {
        // Bit 0x10 falls under mask 0xb0, which sets the alert box's visibility and hands the
        // radar to getRadarSpeed.
        this.mNearestRadar = NearestRadar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nearestRadar);
        super.requestRebind();
    }
    public void setSettingsConfig(@Nullable com.jalvibex.radar.model.SettingsConfig SettingsConfig) {
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.settingsConfig);
        super.requestRebind();
    }
    public void setShowAlert(@Nullable java.lang.Boolean ShowAlert) {
        // Bit 0x40 repaints only the alert background; the box's visibility follows nearestRadar.
        this.mShowAlert = ShowAlert;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showAlert);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // LiveData changes arrive as BR._all.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Only the speed LiveData is registered, as field 0; returning true
                            // makes the caller schedule a pass, which re-reads the value under
                            // mask 0x85.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one lock means a setter called during the pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.ui.LocationViewModel locationViewModel = mLocationViewModel;
        com.jalvibex.radar.model.RadarPoiEntity nearestRadar = mNearestRadar;
        com.jalvibex.radar.model.SettingsConfig settingsConfig = mSettingsConfig;
        // safeUnbox turns null into 0 and false. An unset mapType is 0, not MAP_TYPE_SATELLITE, so
        // defaultMapBtn is opaque; an unset showAlert paints the box gray.
        int mapType = androidx.databinding.ViewDataBinding.safeUnbox(mMapType);
        boolean showAlert = androidx.databinding.ViewDataBinding.safeUnbox(mShowAlert);
        androidx.lifecycle.LiveData<java.lang.Float> locationViewModelSpeed = null;
        java.lang.Float locationViewModelSpeedGetValue = null;
        java.lang.String settingsConfigSpeedAbbreviation = null;

        // 0x85 is speed, locationViewModel or a full refresh.
        if ((dirtyFlags & 0x85L) != 0) {

            if (locationViewModel != null) {
                // read locationViewModel.speed
                locationViewModelSpeed = locationViewModel.getSpeed();
            }
            // Observes the LiveData as field 0 in place of the previous one, or only drops the old
            // one when it is null. The library observes LiveData only through a lifecycle owner,
            // so updates need setLifecycleOwner on this binding.
            updateLiveDataRegistration(0, locationViewModelSpeed);

            if (locationViewModelSpeed != null) {
                // read locationViewModel.speed.getValue()
                locationViewModelSpeedGetValue = locationViewModelSpeed.getValue();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            if (settingsConfig != null) {
                // read settingsConfig.distanceUnit.speedAbbreviation
                settingsConfigSpeedAbbreviation = settingsConfig.getDistanceUnit().getSpeedAbbreviation();
            }
        }
        // Listeners are set only on the initial bind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageView8.setOnClickListener(mCallback5);
            this.defaultMapBtn.setOnClickListener(mCallback6);
            this.satelliteMapBtn.setOnClickListener(mCallback7);
            this.materialButton2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Receives null while the model, its LiveData or its first value is missing.
            com.jalvibex.radar.ui.trip.TripFragment.getCurrentSpeed(this.textView10, locationViewModelSpeedGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // One abbreviation feeds both unit labels; a null config leaves them empty, and the
            // adapter skips a view whose text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, settingsConfigSpeedAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radarLimitUnit, settingsConfigSpeedAbbreviation);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The button of the shown map type is opaque, the other one half transparent.
            this.defaultMapBtn.setAlpha(mapType == com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE ? 0.5f : 1f);
            this.satelliteMapBtn.setAlpha(mapType == com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE ? 1f : 0.5f);
        }
        // 0xb0 is nearestRadar, settingsConfig or a full refresh, since getRadarSpeed takes both.
        if ((dirtyFlags & 0xb0L) != 0) {

            // The alert box shows only while a radar is in range.
            this.alertContainer.setVisibility(nearestRadar != null ? android.view.View.VISIBLE : android.view.View.GONE);
            com.jalvibex.radar.ui.headupdisplay.HeadUpDisplayFragment.getRadarSpeed(this.radarLimitSpeed, nearestRadar, settingsConfig);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 is showAlert or a full refresh; each toggle of showAlert swaps the background
            // between rd_alert and gray.
            this.alertContainer.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), showAlert ? R.color.rd_alert : R.color.gray));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.jalvibex.radar.ui.trip.TripFragment.UiHandler handler = mHandler;
        // Clicks made while no handler is set are ignored.
        if (handler == null) {
            return;
        }
        // The ids follow the listeners attached in the first pass: 1 is imageView8, 2
        // defaultMapBtn, 3 satelliteMapBtn and 4 materialButton2.
        switch(sourceId) {
            case 1: {
                handler.onBack();
                break;
            }
            case 2: {
                // The map buttons only report the choice; their alpha changes once setMapType is
                // called with the new type.
                handler.setGoogleMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);
                break;
            }
            case 3: {
                handler.setGoogleMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE);
                break;
            }
            case 4: {
                handler.finishTrip();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationViewModel.speed
        flag 1 (0x2L): handler
        flag 2 (0x4L): locationViewModel
        flag 3 (0x8L): mapType
        flag 4 (0x10L): nearestRadar
        flag 5 (0x20L): settingsConfig
        flag 6 (0x40L): showAlert
        flag 7 (0x80L): null
    flag mapping end*/
}
