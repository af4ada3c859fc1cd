/*
 * Binds the home screen layout to a RequestsViewModel, a HomeViewModel, a HomeFragment.UiHandler
 * and a viewOnMap Boolean, and records what must be redrawn as bits in mDirtyFlags. Each setter
 * and each observed LiveData change sets its bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and refreshes only the views whose masks those bits
 * hit. The location-request list decides whether the request list or its empty-state text is
 * shown, the profile fills the username and phone number, and viewOnMap shows or hides the card.
 * Clicks on three views come back through OnClickListener objects into _internalCallbackOnClick,
 * which forwards them to whatever handler is set at click time.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.locationfinder.BR;
import com.jalvibex.locationfinder.R;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor can
 * call back into _internalCallbackOnClick with their source ids.
 */
public class LfFragmentHomeBindingImpl extends LfFragmentHomeBinding implements com.jalvibex.locationfinder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id, each mapped to its slot in the bindings array (slots 9 to 13); the
        // lower slots hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.mapView, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Shown when viewOnMap unboxes to true and hidden otherwise.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mViewOnMapCallback;
    /**
     * Source id 3, which ends in handler.navigateToRequests().
     */
    @Nullable
    private final android.view.View.OnClickListener mNavigateToRequestsCallback;
    /**
     * Source id 1, which ends in handler.sendInvitation(); mViewOnMapCallback above uses id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mSendInvitationCallback;

    public LfFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 14-slot array, indexed 0 to 13,
        // which the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LfFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the request-list LiveData and slot 1
        // for the profile LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that marked these views for lookup are cleared now that the views are held in
        // fields.
        this.materialButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.cardView.setTag(null);
        this.requestsRecyclerView.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Ties this binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mViewOnMapCallback = new com.jalvibex.locationfinder.generated.callback.OnClickListener(this, 2);
        mNavigateToRequestsCallback = new com.jalvibex.locationfinder.generated.callback.OnClickListener(this, 3);
        mSendInvitationCallback = new com.jalvibex.locationfinder.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the click listeners and computes all
        // visibilities and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x45, 0x52, 0x60 and 0x40
                // itself), so this one bit forces every block to run; it replaces the flags rather
                // than ORing them in, because a full pass already covers any other pending bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setHandler, which no view update
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id and returns false, changing nothing, for any
     * other id; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.requestViewModel == variableId) {
            setRequestViewModel((com.jalvibex.locationfinder.ui.requests.RequestsViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.jalvibex.locationfinder.ui.home.HomeFragment.UiHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvibex.locationfinder.ui.home.HomeViewModel) variable);
        }
        else if (BR.viewOnMap == variableId) {
            setViewOnMap((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4, so the next pass re-reads its locationRequests LiveData
     * and moves the slot 0 observer to it; then it notifies listeners and schedules a rebind.
     */
    public void setRequestViewModel(@Nullable com.jalvibex.locationfinder.ui.requests.RequestsViewModel RequestViewModel) {
        this.mRequestViewModel = RequestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.requestViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no block in executeBindings, because the click code reads mHandler at
     * click time; a new handler takes effect with no view update.
     */
    public void setHandler(@Nullable com.jalvibex.locationfinder.ui.home.HomeFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass call getProfile() again and move the slot 1 observer to the new
     * model's LiveData.
     */
    public void setViewModel(@Nullable com.jalvibex.locationfinder.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes the card's visibility; a null value counts as false and hides the card.
     */
    public void setViewOnMap(@Nullable Boolean ViewOnMap) {
        this.mViewOnMap = ViewOnMap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewOnMap);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes: slot 0 is the request list and slot 1 the profile;
     * any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestViewModelLocationRequests((androidx.lifecycle.MutableLiveData<java.util.List<com.jalvibex.locationfinder.model.LocationRequest>>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.jalvibex.locationfinder.model.Profile>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1; returning true asks for a rebind, which
     * falls under mask 0x45.
     */
    private boolean onChangeRequestViewModelLocationRequests(androidx.lifecycle.MutableLiveData<java.util.List<com.jalvibex.locationfinder.model.LocationRequest>> RequestViewModelLocationRequests, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the profile: a BR._all change sets bit 0x2, which falls under mask 0x52.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.jalvibex.locationfinder.model.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every block in this pass sees the same
        // values even if a setter runs meanwhile.
        com.jalvibex.locationfinder.ui.requests.RequestsViewModel requestViewModel = mRequestViewModel;
        com.jalvibex.locationfinder.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelProfilePhoneNumber = null;
        java.lang.String viewModelProfileUsername = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.jalvibex.locationfinder.model.LocationRequest>> requestViewModelLocationRequests = null;
        androidx.lifecycle.LiveData<com.jalvibex.locationfinder.model.Profile> viewModelProfile = null;
        com.jalvibex.locationfinder.model.Profile viewModelProfileValue = null;
        int viewModelProfileLocationRequestsSizeInt0BooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelProfileLocationRequestsSizeInt0BooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelProfileLocationRequestsSize = 0;
        boolean viewModelProfileLocationRequestsSizeInt0 = false;
        java.lang.Boolean viewOnMap = mViewOnMap;
        int viewOnMapViewVISIBLEViewGONE = 0;
        java.util.List<com.jalvibex.locationfinder.model.LocationRequest> viewModelProfileLocationRequests = null;

        // Mask 0x45 = invalidateAll (0x40) | requestViewModel set (0x4) | request list changed
        // (0x1).
        if ((dirtyFlags & 0x45L) != 0) {



                if (requestViewModel != null) {
                    // read RequestViewModel.locationRequests
                    requestViewModelLocationRequests = requestViewModel.getLocationRequests();
                }
                // Registers slot 0 on the current LiveData, or on none when it is null, so the
                // list of a replaced model no longer reaches onFieldChange.
                updateLiveDataRegistration(0, requestViewModelLocationRequests);


                if (requestViewModelLocationRequests != null) {
                    // read RequestViewModel.locationRequests.getValue()
                    viewModelProfileLocationRequests = requestViewModelLocationRequests.getValue();
                }


                // A null model, LiveData or list leaves the size at 0, so missing data is treated
                // like an empty list.
                if (viewModelProfileLocationRequests != null) {
                    // read RequestViewModel.locationRequests.getValue().size()
                    viewModelProfileLocationRequestsSize = viewModelProfileLocationRequests.size();
                }
                // read RequestViewModel.locationRequests.getValue().size() > 0
                viewModelProfileLocationRequestsSizeInt0 = viewModelProfileLocationRequestsSize > 0;
            if((dirtyFlags & 0x45L) != 0) {
                if(viewModelProfileLocationRequestsSizeInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read RequestViewModel.locationRequests.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelProfileLocationRequestsSizeInt0BooleanTrueViewGONEViewVISIBLE = ((viewModelProfileLocationRequestsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read RequestViewModel.locationRequests.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelProfileLocationRequestsSizeInt0BooleanTrueViewVISIBLEViewGONE = ((viewModelProfileLocationRequestsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x52 = invalidateAll (0x40) | viewModel set (0x10) | profile changed (0x2).
        if ((dirtyFlags & 0x52L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Slot 1 follows the current profile LiveData in the same way that slot 0 follows
                // the request list.
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    // read ViewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }


                // With no profile value both strings stay null, so both text views are set to null
                // text.
                if (viewModelProfileValue != null) {
                    // read viewModelProfile.value.phoneNumber
                    viewModelProfilePhoneNumber = viewModelProfileValue.getPhoneNumber();
                    // read viewModelProfile.value.username
                    viewModelProfileUsername = viewModelProfileValue.getUsername();
                }
        }
        // Mask 0x60 = invalidateAll (0x40) | viewOnMap set (0x20); safeUnbox turns a null Boolean
        // into false, so an unset viewOnMap gives GONE.
        if ((dirtyFlags & 0x60L) != 0) {


        if((dirtyFlags & 0x60L) != 0) {
            if(androidx.databinding.ViewDataBinding.safeUnbox(viewOnMap)) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
                // read ViewOnMap ? View.VISIBLE : View.GONE
                viewOnMapViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewOnMap)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and one attachment per view is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.materialButton.setOnClickListener(mSendInvitationCallback);
            this.textView17.setOnClickListener(mNavigateToRequestsCallback);
            this.textView7.setOnClickListener(mViewOnMapCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.cardView.setVisibility(viewOnMapViewVISIBLEViewGONE);
        }
        // Example: a list of 3 requests gives size 3 > 0, so the RecyclerView is VISIBLE and
        // textView10 is GONE; an empty or null list gives the reverse.
        if ((dirtyFlags & 0x45L) != 0) {

            this.requestsRecyclerView.setVisibility(viewModelProfileLocationRequestsSizeInt0BooleanTrueViewVISIBLEViewGONE);
            this.textView10.setVisibility(viewModelProfileLocationRequestsSizeInt0BooleanTrueViewGONEViewVISIBLE);
        }
        // textView18 shows the phone number and textView8 the username.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, viewModelProfilePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelProfileUsername);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback got in the constructor: 1 sends an invitation, 2 views
        // the map and 3 navigates to requests; any other id does nothing.
        switch(sourceId) {
            // Passes the current viewOnMap value, which may be null, straight to the handler.
            case 2: {
                // localize variables for thread safety
                // viewOnMap
                java.lang.Boolean viewOnMap = mViewOnMap;
                // handler
                com.jalvibex.locationfinder.ui.home.HomeFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler was read once into a local, so a concurrent setHandler cannot null it
                // between this check and the call; with no handler set the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.viewOnMap(viewOnMap);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.jalvibex.locationfinder.ui.home.HomeFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.navigateToRequests();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalvibex.locationfinder.ui.home.HomeFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.sendInvitation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
