/*
 * Concrete binding for the rate dialog. It maps the inflated views into the base fields, records
 * changed bindable values in a bit mask, and on each rebind pushes rate and popup down into the
 * included star widget binding. Setters mark a bit and request a rebind. executeBindings then
 * takes and clears the mask under the lock, applies only the parts whose bits are set, and finally
 * runs the included binding. Clicks on the close and continue buttons arrive through two listener
 * objects and are routed by id to the current popup.
 */
package com.jalvibex.designrear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.designrear.BR;

public class RearDialogRateBindingImpl extends RearDialogRateBinding implements com.jalvibex.designrear.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine bound slots in all. Slot 2, the FrameLayout kept as mboundView2, hosts
        // rear_rate_star_widget, whose binding is placed in slot 4 and becomes the include field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"rear_rate_star_widget"},
            new int[] {4},
            new int[] {com.jalvibex.designrear.R.layout.rear_rate_star_widget});
        // These views are found by id rather than by tag: frameLayout2, imageView2, textView and
        // textView3 fill slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvibex.designrear.R.id.frameLayout2, 5);
        sViewsWithIds.put(com.jalvibex.designrear.R.id.imageView2, 6);
        sViewsWithIds.put(com.jalvibex.designrear.R.id.textView, 7);
        sViewsWithIds.put(com.jalvibex.designrear.R.id.textView3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public RearDialogRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RearDialogRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the include, which onFieldChange handles as id
        // 0. Slots 1 and 3 are the close and continue buttons.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvibex.designrear.databinding.RearRateStarWidgetBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared now that each view is held in a field.
        this.btnClose.setTag(null);
        this.btnContinue.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind so the listeners and the current values are applied before
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The 0x8 bit alone selects every branch in
                // executeBindings, because the masks 0xc and 0xa and the listener test all contain
                // it.
                mDirtyFlags = 0x8L;
        }
        // The nested widget is invalidated too, so its star states and listeners are also redone.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included widget also counts, so a caller waiting for a settled
        // dialog sees the nested work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id. Any id this layout does not declare returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The value is stored before the bit is marked, so the next pass reads it. For example,
        // setRate(3) sets 0x2, which passes the 0xa test but not 0xc, so only include.setRate(3)
        // runs.
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setPopup(@Nullable com.jalvibex.designrear.RearRatePopup Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalvibex.designrear.databinding.RearRateStarWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(RearRateStarWidgetBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; a change to a single property of
        // the nested binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested widget follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so every branch below uses the same values.
        java.lang.Integer rate = mRate;
        com.jalvibex.designrear.RearRatePopup popup = mPopup;

        if ((dirtyFlags & 0xcL) != 0) {

                this.include.setPopup(popup);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.include.setRate(rate);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback8);
            this.btnContinue.setOnClickListener(mCallback9);
        }
        // Runs the nested binding's pending work now, after rate and popup have been pushed into
        // it.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPopup once into a local, so the null check and the call use the same
        // reference. A popup set after binding takes effect at the next click without a rebind,
        // and a null popup makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // popup != null
                boolean popupJavaLangObjectNull = false;
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {






                    popup.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // popup != null
                boolean popupJavaLangObjectNull = false;
                // rate
                java.lang.Integer rate = mRate;
                // popup
                com.jalvibex.designrear.RearRatePopup popup = mPopup;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {




                    // Continue hands over the current rate, which is null if no rate has been set.
                    popup.onClickRate(rate);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): rate
        flag 2 (0x4L): popup
        flag 3 (0x8L): null
    flag mapping end*/
}
