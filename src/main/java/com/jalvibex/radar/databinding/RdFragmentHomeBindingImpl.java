/*
 * Implements the home screen binding: it locates sixteen views, and on the first bind fills four
 * module labels and attaches four click listeners. It also hides the constraintLayout2 panel while
 * the premium LiveData is true. Setters and the LiveData callback only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits under the lock and updates
 * just the affected views. Each listener is an OnClickListener callback with an id from 1 to 4,
 * and _internalCallbackOnClick maps that id to a handler call. mHandler is read at click time, so
 * a later setHandler takes effect without a rebind.
 */
package com.jalvibex.radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.BR;
import com.jalvibex.radar.R;

public class RdFragmentHomeBindingImpl extends RdFragmentHomeBinding implements com.jalvibex.radar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.imageView28, 11);
        sViewsWithIds.put(R.id.imageView31, 12);
        sViewsWithIds.put(R.id.imageView32, 13);
        sViewsWithIds.put(R.id.imageView33, 14);
        // Slots 10 to 15 hold views found by id; slots 0 to 9 hold the root and the views the
        // layout tags for binding.
        sViewsWithIds.put(R.id.guideline5, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public RdFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 to 15 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RdFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the premium LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on views from slots 0 to 9; the views found by id are left as they
        // are.
        this.backButton.setTag(null);
        this.constraintLayout2.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Callback ids: 1 goes on imageView (settings), 2 on imageView2 (head-up display), 3 on
        // backButton (radar detector) and 4 on imageView4 (location finder).
        mCallback11 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0x8 and the 0xb checks in executeBindings, so the
                // first pass sets every view.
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
        // Returns false for ids that this layout does not declare.
        if (BR.premiumViewModel == variableId) {
            setPremiumViewModel((com.jalvibex.radar.ui.PremiumViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.jalvibex.radar.ui.HomeFragment.UiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumViewModel(@Nullable com.jalvibex.radar.ui.PremiumViewModel PremiumViewModel) {
        this.mPremiumViewModel = PremiumViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0xb, so the next pass re-reads premium from the new view model
            // and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.premiumViewModel);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.jalvibex.radar.ui.HomeFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 lies in no mask that executeBindings checks, because mHandler is only read when
            // a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the premium LiveData registered in executeBindings.
                return onChangePremiumViewModelPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumViewModelPremium(androidx.lifecycle.LiveData<java.lang.Boolean> PremiumViewModelPremium, int fieldId) {
        // LiveData updates arrive with fieldId BR._all; returning true asks the base class to
        // rebind.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a setter during binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.model.Module locationFinder = null;
        com.jalvibex.radar.ui.PremiumViewModel viewModel = mPremiumViewModel;
        com.jalvibex.radar.model.Module headUpDisplay = null;
        int modLocationFinderRadarTitleInt0 = 0;
        int modHeadUpDisplayRadarTitleInt0 = 0;
        com.jalvibex.radar.model.Module radarDetector = null;
        java.lang.Boolean viewModelPremium1 = null;
        int viewModelPremiumViewPremiumViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPremiumPremium = null;
        int modRadarDetectorRadarTitleInt0 = 0;
        int modRadarDetectorRadarDescriptionInt0 = 0;


        // 0xb is 0x1 | 0x2 | 0x8: premium changed, a new view model was set, or this is the first
        // bind.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.premium
                    viewModelPremiumPremium = viewModel.getPremium();
                }
                // A null view model registers null at slot 0, so no premium LiveData is observed.
                updateLiveDataRegistration(0, viewModelPremiumPremium);


                if (viewModelPremiumPremium != null) {
                    // read viewModel.premium.getValue()
                    viewModelPremium1 = viewModelPremiumPremium.getValue();
                }


                // read viewModel.premium.getValue() ? View.GONE : View.VISIBLE
                viewModelPremiumViewPremiumViewVISIBLE = ((ViewDataBinding.safeUnbox(viewModelPremium1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null Boolean into false, so a premium value that is not set
                // yet counts as not premium.
                if(ViewDataBinding.safeUnbox(viewModelPremium1)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The module titles and description are constants, so the labels and listeners are set
        // only on the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            headUpDisplay = com.jalvibex.radar.model.Module.HEAD_UP_DISPLAY;
            radarDetector = com.jalvibex.radar.model.Module.RADAR_DETECTOR;
            locationFinder = com.jalvibex.radar.model.Module.LOCATION_FINDER;
            // getTitle and getDescription return ints that are passed to TextView.setText(int),
            // which treats them as string resource ids.
            modLocationFinderRadarTitleInt0 = locationFinder.getTitle();
            modHeadUpDisplayRadarTitleInt0 = headUpDisplay.getTitle();
            modRadarDetectorRadarDescriptionInt0 = radarDetector.getDescription();
            modRadarDetectorRadarTitleInt0 = radarDetector.getTitle();

            this.backButton.setOnClickListener(mCallback10);
            this.imageView.setOnClickListener(mCallback8);
            this.imageView2.setOnClickListener(mCallback9);
            this.imageView4.setOnClickListener(mCallback11);
            this.mboundView5.setText(modRadarDetectorRadarTitleInt0);
            this.mboundView6.setText(modRadarDetectorRadarDescriptionInt0);
            this.mboundView8.setText(modHeadUpDisplayRadarTitleInt0);
            this.textView3.setText(modLocationFinderRadarTitleInt0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: premium true gives GONE and hides the panel; premium false, or no value
            // yet, gives VISIBLE.
            this.constraintLayout2.setVisibility(viewModelPremiumViewPremiumViewVISIBLE);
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
                com.jalvibex.radar.ui.HomeFragment.UiHandler handler = mHandler;



                // With no handler set, the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 1 is mCallback8, attached to imageView.
                    handler.onSettingsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvibex.radar.ui.HomeFragment.UiHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 2 is mCallback9, attached to imageView2.
                    handler.onClickModule(com.jalvibex.radar.model.Module.HEAD_UP_DISPLAY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvibex.radar.ui.HomeFragment.UiHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 3 is mCallback10, attached to backButton, so a backButton click is
                    // reported as the radar detector module.
                    handler.onClickModule(com.jalvibex.radar.model.Module.RADAR_DETECTOR);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.jalvibex.radar.ui.HomeFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 4 is mCallback11, attached to imageView4.
                    handler.onClickModule(com.jalvibex.radar.model.Module.LOCATION_FINDER);
                }
                break;
            }
        }
    }
    // Dirty bits: 0x1 premiumViewModel.premium, 0x2 premiumViewModel, 0x4 handler, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
