/*
 * Implements the history screen binding: it locates six views, keeps a bit set of what changed,
 * and on each rebind shows either the trip list or the empty-state text while wiring the back and
 * clear images to the handler. Setters and the LiveData callback only set bits and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and updates only
 * the views whose inputs changed. The view model's allTrips LiveData is observed as local field 0,
 * so a new trip list reaches onFieldChange, which marks bit 0x1 for the next pass. Clicks go
 * through two OnClickListener callbacks, with ids 1 and 2, into _internalCallbackOnClick.
 */
package com.jalvibex.radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.BR;
import com.jalvibex.radar.R;

public class RdFragmentHistoryBindingImpl extends RdFragmentHistoryBinding implements com.jalvibex.radar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textView is found by id, landing at slot 5 of the bindings array; the other slots
        // are filled from the views the layout tags for binding.
        sViewsWithIds.put(R.id.textView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public RdFragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, imageView15 at 1, imageView19 at 2, recyclerView at 3,
        // mboundView4 at 4 and textView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RdFragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is only the allTrips LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags used for lookup; textView, found by id, is not touched.
        this.imageView15.setTag(null);
        this.imageView19.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 select the back and clear branches in _internalCallbackOnClick.
        mCallback12 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach the listeners and compute both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0x8 and the 0xd checks in
                // executeBindings, so every view is set on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvibex.radar.ui.history.HistoryViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.jalvibex.radar.ui.history.HistoryFragment.UiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvibex.radar.ui.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so a new view model makes the next pass re-read
            // allTrips and move the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.jalvibex.radar.ui.history.HistoryFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside every mask that executeBindings checks; the handler is read at
            // click time, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the allTrips LiveData registered in executeBindings.
                return onChangeViewModelAllTrips((androidx.lifecycle.LiveData<java.util.List<com.jalvibex.radar.model.Trip>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllTrips(androidx.lifecycle.LiveData<java.util.List<com.jalvibex.radar.model.Trip>> ViewModelAllTrips, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; returning true tells the base class that
        // a rebind is needed.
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
        // Snapshot and reset under the lock, so changes made while binding set fresh bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.ui.history.HistoryViewModel viewModel = mViewModel;
        boolean viewModelAllTripsSizeViewModelAllTripsGetValueInt0Int0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.jalvibex.radar.model.Trip>> viewModelAllTrips = null;
        int tripsLayoutEmptyTripsVisibleViewVISIBLEViewGONE = 0;
        int tripsLayoutEmptyTripsVisibleViewGONEViewVISIBLE = 0;
        java.util.List<com.jalvibex.radar.model.Trip> viewModelAllTripsGetValue = null;
        int viewModelAllTripsSizeViewModelAllTripsGetValueInt0 = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the list changed, the view model changed, or this is the first
        // bind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.allTrips
                    viewModelAllTrips = viewModel.getAllTrips();
                }
                // Registering at slot 0 moves the observer onto the current LiveData; with a null
                // view model, null is registered and the slot is cleared.
                updateLiveDataRegistration(0, viewModelAllTrips);


                if (viewModelAllTrips != null) {
                    // read viewModel.allTrips.getValue()
                    viewModelAllTripsGetValue = viewModelAllTrips.getValue();
                }


                // read viewModel.allTrips.getValue().size()
                viewModelAllTripsSizeViewModelAllTripsGetValueInt0 = ((viewModelAllTripsGetValue) != null) ? (viewModelAllTripsGetValue.size()) : (0);
                // read viewModel.allTrips.getValue().size() > 0
                viewModelAllTripsSizeViewModelAllTripsGetValueInt0Int0 = (viewModelAllTripsSizeViewModelAllTripsGetValueInt0) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                // Example: 3 trips give size 3 > 0 and the true branch; a null view model, a null
                // LiveData value or an empty list all give size 0 and the false branch.
                if(viewModelAllTripsSizeViewModelAllTripsGetValueInt0Int0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.allTrips.getValue().size() > 0 ? View.VISIBLE : View.GONE
                tripsLayoutEmptyTripsVisibleViewVISIBLEViewGONE = ((viewModelAllTripsSizeViewModelAllTripsGetValueInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.allTrips.getValue().size() > 0 ? View.GONE : View.VISIBLE
                tripsLayoutEmptyTripsVisibleViewGONEViewVISIBLE = ((viewModelAllTripsSizeViewModelAllTripsGetValueInt0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The callbacks are final fields, so they are attached only on the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView15.setOnClickListener(mCallback12);
            this.imageView19.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two visibilities are always opposite: with trips the list is VISIBLE and
            // mboundView4 GONE, and with none the text is VISIBLE and the list GONE.
            this.mboundView4.setVisibility(tripsLayoutEmptyTripsVisibleViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(tripsLayoutEmptyTripsVisibleViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvibex.radar.ui.history.HistoryFragment.UiHandler handler = mHandler;



                // With no handler set, the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 1 is mCallback12, attached to imageView15.
                    handler.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.jalvibex.radar.ui.history.HistoryFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 2 is mCallback13, attached to imageView19.
                    handler.onClearClicked();
                }
                break;
            }
        }
    }
    // Dirty bits: 0x1 viewModel.allTrips, 0x2 handler, 0x4 viewModel, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
