/*
 * Concrete binding for the star row. It turns a numeric rate into five checked states and turns
 * each star click into a call on the popup carrying that star's number. Setters store a value, set
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * redraws the stars when the rate changed, and wires the five click listeners only on a full
 * invalidation. The popup is not drawn into any view, so it matters only when a click is handled.
 */
package com.jalvibex.designrear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.designrear.BR;

public class RearRateStarWidgetBindingImpl extends RearRateStarWidgetBinding implements com.jalvibex.designrear.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Seven slots in all: the root at 0, the stars at 1 to 5,
        // and linearLayout5, found by id, at 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvibex.designrear.R.id.linearLayout5, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RearRateStarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RearRateStarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 1);
        // First full bind, so the stars and listeners are set before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit selects both the star redraw (mask 0x6) and the listener wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Unlike the dialog, this widget has no nested binding whose work could be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any BR id other than rate or popup returns false and changes nothing.
        boolean variableSet = true;
        if (BR.rate == variableId) {
            setRate((Integer) variable);
        }
        else if (BR.popup == variableId) {
            setPopup((com.jalvibex.designrear.RearRatePopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            // Marks 0x2, so the next pass recomputes all five checks; for rate 4, stars 1 to 4 end
            // up checked and star 5 cleared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setPopup(@Nullable com.jalvibex.designrear.RearRatePopup Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind redraws nothing. The new
            // popup is read when the next click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set by a setter during binding stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean starCheck1 = false;
        boolean starCheck2 = false;
        java.lang.Integer rate = mRate;
        boolean starCheck3 = false;
        boolean starCheck4 = false;
        int rateUnboxed = 0;
        boolean starCheck5 = false;

        // Runs on a rate change (0x2) or a full invalidation (0x4), and safeUnbox turns a null
        // rate into 0. Star n is checked when the rate is greater than n-1. Rate 3 checks stars 1
        // to 3 and clears 4 and 5. Rate 0, null or any negative clears all five, and any rate of 5
        // or more checks all five.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(rate)
                    rateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(rate);


                    // read rate > 1
                    starCheck2 = (rateUnboxed) > (1);
                    // read rate > 3
                    starCheck4 = (rateUnboxed) > (3);
                    // read rate > 0
                    starCheck1 = (rateUnboxed) > (0);
                    // read rate > 2
                    starCheck3 = (rateUnboxed) > (2);
                    // read rate > 4
                    starCheck5 = (rateUnboxed) > (4);
        }
        // Same mask as the block above, so the checks applied here are always the ones just
        // computed, never the false defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star1, starCheck1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star2, starCheck2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star3, starCheck3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star4, starCheck4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star5, starCheck5);
        }
        // Listeners are set only on a full invalidation because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.star1.setOnClickListener(mCallback1);
            this.star2.setOnClickListener(mCallback2);
            this.star3.setOnClickListener(mCallback3);
            this.star4.setOnClickListener(mCallback4);
            this.star5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPopup into a local, so the null check and the call see the same
        // object. It then reports its fixed star number, and with no popup the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {






                    // Passes the star's number, not the current rate.
                    popup.onClickStar(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {






                    popup.onClickStar(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {






                    popup.onClickStar(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {






                    popup.onClickStar(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {






                    // The last star reports 5, the highest value this row sends.
                    popup.onClickStar(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): rate
        flag 2 (0x4L): null
    flag mapping end*/
}
