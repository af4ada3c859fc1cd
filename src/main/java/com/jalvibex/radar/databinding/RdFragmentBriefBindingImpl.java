/*
 * Binds the trip-summary screen to a view model and a click handler, including a nested
 * history-item binding. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the current trip
 * and settings, and pushes them into the text views, the image and the included binding. Clicks on
 * the two image views reach _internalCallbackOnClick with source ids 1 and 2. That method reads
 * the handler and view model at click time. The included binding is invalidated, bound and given a
 * lifecycle owner together with this one.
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
 * Implementing OnClickListener.Listener lets both click listeners built in the constructor route
 * into one method, _internalCallbackOnClick, which tells them apart by the source id each was
 * created with.
 */
public class RdFragmentBriefBindingImpl extends RdFragmentBriefBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 13 slots, matching the array size given to mapBindings. Slot 5 (the
        // LinearLayout passed to super) hosts an rd_item_history include, and that include's
        // binding is stored in slot 7, which the constructor casts to RdItemHistoryBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"rd_item_history"},
            new int[] {7},
            new int[] {R.layout.rd_item_history});
        // These views have ids but no binding expressions; each id maps to the slot it fills, e.g.
        // R.id.textView goes to slot 8 and R.id.textView17 to slot 12, and those slots are handed
        // to the superclass as view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.linearLayout11, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.textView17, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.jalvibex.radar.databinding.RdItemHistoryBinding mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback15;

    public RdFragmentBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-element array by slot number; the private
        // constructor then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RdFragmentBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only viewModel.currentTrip is observed, as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // These tags were only needed by mapBindings to find the views; once the views are held in
        // fields the tags are cleared.
        this.imageView16.setTag(null);
        this.imageView9.setTag(null);
        this.linearLayout10.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 7 holds the binding of the included layout; setContainedBinding ties it to this
        // binding before any bind runs.
        this.mboundView5 = (com.jalvibex.radar.databinding.RdItemHistoryBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its values even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 is the "everything" bit, and it also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // The included binding has its own dirty state, so it is invalidated separately to repaint
        // with this one.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has dirty bits or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so callers can tell that this layout declares no such
        // variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalvibex.radar.ui.brief.BriefFragment.UiHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvibex.radar.ui.brief.BriefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler bit 0x2 is in none of the masks tested by executeBindings; the handler is read
     * when a click happens, so a new handler takes effect on the next click without any view being
     * rebound.
     */
    public void setHandler(@Nullable com.jalvibex.radar.ui.brief.BriefFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalvibex.radar.ui.brief.BriefViewModel ViewModel) {
        // Setting 0x4 makes the next executeBindings fetch currentTrip from the new view model and
        // move the LiveData registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // one.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the currentTrip LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTrip((androidx.lifecycle.MutableLiveData<com.jalvibex.radar.model.Trip>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTrip(androidx.lifecycle.MutableLiveData<com.jalvibex.radar.model.Trip> ViewModelCurrentTrip, int fieldId) {
        // Only a BR._all notice counts as a change; it marks bit 0x1, and returning true reports
        // the change to the base class.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while views are being
        // updated are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.ui.brief.BriefViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.jalvibex.radar.model.Trip> viewModelCurrentTrip = null;
        com.jalvibex.radar.model.SettingsConfig viewModelInfoSettingsSettingsConfig = null;
        com.jalvibex.radar.model.Trip viewModelCurrentTripValue = null;

        // Mask 0xd is currentTrip (0x1), viewModel (0x4) and full invalidation (0x8); handler
        // changes (0x2) skip all of this.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.currentTrip
                viewModelCurrentTrip = null;
            if ((dirtyFlags & 0xdL) != 0) {
                // read com.jalvibex.radar.helper.SettingsManager.INSTANCE.getSettingsConfig()
                viewModelInfoSettingsSettingsConfig = com.jalvibex.radar.helper.SettingsManager.INSTANCE.getSettingsConfig();
            }
            // With a null view model, currentTrip stays null: the registration below receives
            // null, the trip value stays null, and the adapters below are called with a null trip.
            if (viewModel != null) {
                // read viewModel.getCurrentTrip()
                viewModelCurrentTrip = viewModel.getCurrentTrip();
            }
            // Re-registers local field 0 with whatever LiveData was just read, so a new view
            // model's currentTrip replaces the old one as the observed source.
            updateLiveDataRegistration(0, viewModelCurrentTrip);


            if (viewModelCurrentTrip != null) {
                // read viewModel.currentTrip.getValue()
                viewModelCurrentTripValue = viewModelCurrentTrip.getValue();
            }
        }
        // Runs only on a full invalidation: listeners are attached and the settings config reaches
        // the included layout then, not when the trip changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView16.setOnClickListener(mCallback16);
            this.imageView9.setOnClickListener(mCallback15);
                this.mboundView5.setSettingsConfig(viewModelInfoSettingsSettingsConfig);
        }
        // Any trip, view-model or full change reformats distance and average speed with the
        // current settings and updates the included layout and trip image.
        if ((dirtyFlags & 0xdL) != 0) {

            com.jalvibex.radar.ui.history.HistoryAdapter.getTripDistance(this.mboundView3, viewModelCurrentTripValue, viewModelInfoSettingsSettingsConfig);
            com.jalvibex.radar.ui.history.HistoryAdapter.getTripAverageSpeed(this.mboundView4, viewModelCurrentTripValue, viewModelInfoSettingsSettingsConfig);
                this.mboundView5.setTrip(viewModelCurrentTripValue);
            com.jalvibex.radar.ui.brief.BriefFragment.getTripImage(this.mboundView6, viewModelCurrentTripValue);
        }
        // Runs the included binding's pending work in this same pass, so the trip set on it above
        // is shown right away.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Share click: calls handler.share only if the handler, the view model and its
            // currentTrip LiveData are all non-null; otherwise the click does nothing.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel
                com.jalvibex.radar.ui.brief.BriefViewModel viewModel = mViewModel;
                // handler
                com.jalvibex.radar.ui.brief.BriefFragment.UiHandler handler = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCurrentTrip()
                androidx.lifecycle.LiveData<com.jalvibex.radar.model.Trip> viewModelGetCurrentTrip = null;
                // viewModel.getCurrentTrip() != null
                boolean viewModelGetCurrentTripJavaLangObjectNull = false;
                // viewModel.currentTrip.getValue()
                com.jalvibex.radar.model.Trip viewModelCurrentTripValue = null;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelGetCurrentTrip = viewModel.getCurrentTrip();

                        viewModelGetCurrentTripJavaLangObjectNull = (viewModelGetCurrentTrip) != (null);
                        if (viewModelGetCurrentTripJavaLangObjectNull) {




                            viewModelCurrentTripValue = viewModelGetCurrentTrip.getValue();

                            // The trip value may still be null if the LiveData has not been given
                            // a value; it is passed on as is.
                            handler.share(viewModelCurrentTripValue);
                        }
                    }
                }
                break;
            }
            // Back click: needs only a non-null handler.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvibex.radar.ui.brief.BriefFragment.UiHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                        handler.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTrip
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
