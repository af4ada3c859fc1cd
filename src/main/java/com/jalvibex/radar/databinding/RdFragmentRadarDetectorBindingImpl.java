/*
 * Keeps the dashboard's two total text views in step with the trip view model and routes its four
 * buttons to the handler. Setters and LiveData callbacks only set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits in one synchronized step and does only the work
 * those bits call for: it reads both LiveData values, re-registers them as observed fields, and
 * calls RadarDetectorFragment's static total adapters. The click listeners are built once in the
 * constructor and reach the handler through _internalCallbackOnClick, which reads mHandler at
 * click time.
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
 * Binds the dashboard: the totals of all trips in the unit of the settings and four click targets
 * routed to the handler. Dirty bits are 0x1 viewModel.allDistances, 0x2 viewModel.allDurations,
 * 0x4 handler, 0x8 viewModel, 0x10 settingsConfig and 0x20 full refresh.
 */
public class RdFragmentRadarDetectorBindingImpl extends RdFragmentRadarDetectorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 7. The other six views carry binding expressions
        // and are located by their tags into slots 1 to 6.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public RdFragmentRadarDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, the six bound views and the list. The casts below pull
        // each view from its slot, with backBtn from 1, settingsBtn from 2, goToTripBtn from 3,
        // historyBtn from 4 and the two totals from 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RdFragmentRadarDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 viewModel.allDistances and 1 viewModel.allDurations.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views are found, the tags used to locate them are cleared. The root then gets
        // this binding as its tag through setRootTag.
        this.backBtn.setTag(null);
        this.goToTripBtn.setTag(null);
        this.historyBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsBtn.setTag(null);
        this.totalDistanceTextV.setTag(null);
        this.totalSpeedTextV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on. Here 1 is back, 2 settings, 3 trip and 4 history, and each listener goes to the
        // matching button in executeBindings.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-refresh bit 0x20, so the first pass wires the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than combined, because 0x20 is inside every mask
                // that executeBindings tests. A full refresh therefore covers any bits that were
                // already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the starting full-refresh 0x20, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalvibex.radar.ui.radardetector.RadarDetectorFragment.UiHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvibex.radar.ui.trip.TripViewModel) variable);
        }
        else if (BR.settingsConfig == variableId) {
            setSettingsConfig((com.jalvibex.radar.model.SettingsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x4, which no block of executeBindings tests, so a new handler redraws
     * nothing. Clicks pick it up directly from mHandler.
     */
    public void setHandler(@Nullable com.jalvibex.radar.ui.radardetector.RadarDetectorFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside the 0x3b mask, so the next pass reads the new view model's LiveData and
     * moves the observations to it.
     */
    public void setViewModel(@Nullable com.jalvibex.radar.ui.trip.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is also inside the 0x3b mask, so new settings redraw both totals with the current
     * values.
     */
    public void setSettingsConfig(@Nullable com.jalvibex.radar.model.SettingsConfig SettingsConfig) {
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.settingsConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all.
        if (fieldId != BR._all) {
            return false;
        }
        // Slot 0 is the distances LiveData and slot 1 the durations, matching the registration
        // order in executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.ui.trip.TripViewModel viewModel = mViewModel;
        com.jalvibex.radar.model.SettingsConfig settingsConfig = mSettingsConfig;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAllDistances = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelAllDurations = null;
        java.lang.Integer viewModelAllDistancesGetValue = null;
        java.lang.Long viewModelAllDurationsGetValue = null;

        // 0x3b is 0x1|0x2|0x8|0x10|0x20, every bit except the handler's 0x4. So a pass caused only
        // by a new handler reads no values and leaves the totals as they are.
        if ((dirtyFlags & 0x3bL) != 0) {

            // With no view model, both LiveData references stay null, and the registrations below
            // drop any earlier observation.
            if (viewModel != null) {
                // read viewModel.allDistances, viewModel.allDurations
                viewModelAllDistances = viewModel.getAllDistances();
                viewModelAllDurations = viewModel.getAllDurations();
            }
            // The slot numbers here must match the cases in onFieldChange, or a LiveData change
            // would set the wrong dirty bit.
            updateLiveDataRegistration(0, viewModelAllDistances);
            updateLiveDataRegistration(1, viewModelAllDurations);

            // getValue is null before the LiveData first gets a value, and that null is passed on
            // to the adapters.
            if (viewModelAllDistances != null) {
                viewModelAllDistancesGetValue = viewModelAllDistances.getValue();
            }
            if (viewModelAllDurations != null) {
                viewModelAllDurationsGetValue = viewModelAllDurations.getValue();
            }
        }
        // Listeners are set only on the initial bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backBtn.setOnClickListener(mCallback1);
            this.settingsBtn.setOnClickListener(mCallback2);
            this.goToTripBtn.setOnClickListener(mCallback3);
            this.historyBtn.setOnClickListener(mCallback4);
        }
        // The total adapters need the settings, so they wait until they are set.
        if ((dirtyFlags & 0x3bL) != 0 && settingsConfig != null) {

            // The distance adapter gets the distances alone, while the speed adapter gets both
            // durations and distances. For example, a new duration sets 0x2, which is inside 0x3b,
            // so both totals are recomputed even though only the speed uses durations.
            com.jalvibex.radar.ui.radardetector.RadarDetectorFragment.getTotalDistance(this.totalDistanceTextV, viewModelAllDistancesGetValue, settingsConfig);
            com.jalvibex.radar.ui.radardetector.RadarDetectorFragment.getTotalAverageSpeed(this.totalSpeedTextV, viewModelAllDurationsGetValue, viewModelAllDistancesGetValue, settingsConfig);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.jalvibex.radar.ui.radardetector.RadarDetectorFragment.UiHandler handler = mHandler;
        // Clicks made while no handler is set are ignored.
        if (handler == null) {
            return;
        }
        // An unknown sourceId matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                handler.onBack();
                break;
            }
            case 2: {
                handler.onSettingsClicked();
                break;
            }
            case 3: {
                handler.goToTrip();
                break;
            }
            case 4: {
                handler.seeAllHistory();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allDistances
        flag 1 (0x2L): viewModel.allDurations
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): settingsConfig
        flag 5 (0x20L): null
    flag mapping end*/
}
