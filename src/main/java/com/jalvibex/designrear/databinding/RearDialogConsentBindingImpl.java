/*
 * Connects the consent layout to a RearConsentPopup. The constructor takes the views from the
 * mapped array, clears their tags, creates one OnClickListener per button with source ids 1 and 2,
 * and calls invalidateAll; the first executeBindings then attaches the listeners. setPopup only
 * stores the popup, because each click reads mPopup when it happens, so a popup set or replaced
 * later takes effect without a new binding pass. mDirtyFlags is shared by setters and
 * executeBindings and is changed under synchronized(this) after construction.
 */
package com.jalvibex.designrear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.designrear.BR;

/**
 * Concrete consent popup binding. It routes the accept and decline clicks to
 * popup.onSelectedUserConsent(true / false); popup is read when the click happens.
 */
public class RearDialogConsentBindingImpl extends RearDialogConsentBinding implements com.jalvibex.designrear.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views. Three slots: 0 root, 1 btnAccept, 2
        // btnDecline, all found by their android:tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both listeners are made once in the constructor and never replaced; the 6 and 7 in their
     * names differ from their source ids 1 and 2, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Called by the mapper once the root tag has been checked; mapBindings returns the three-slot
     * array that the private constructor unpacks.
     */
    public RearDialogConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RearDialogConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags are cleared from the views, and setRootTag then records this binding on
        // the root, where DataBindingUtil.getBinding finds it.
        this.btnAccept.setTag(null);
        this.btnDecline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.jalvibex.designrear.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones. This call replaces it with 0x2, so the first pass sets
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass instead of running executeBindings here, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setPopup.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored.
        boolean variableSet = true;
        // Only BR.popup, id 24, is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.popup == variableId) {
            setPopup((com.jalvibex.designrear.RearConsentPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(@Nullable com.jalvibex.designrear.RearConsentPopup Popup) {
        // The field is written before the flag, so a click from now on already sees the new popup,
        // with no binding pass involved.
        this.mPopup = Popup;
        synchronized(this) {
            // Flag 0x1 means popup changed. It is in no executeBindings mask, because clicks read
            // mPopup only when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are set only under flag 0x2, which only invalidateAll sets.
            this.btnAccept.setOnClickListener(mCallback6);
            this.btnDecline.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the one each OnClickListener was made with: 1 for btnAccept, 2 for
        // btnDecline; any other value matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearConsentPopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                // With a null popup the click is ignored.
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {



                    popup.onSelectedUserConsent(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // popup
                com.jalvibex.designrear.RearConsentPopup popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;



                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {



                    // Same rule as accept: with no popup set, a decline click calls nothing.
                    popup.onSelectedUserConsent(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): null
    flag mapping end*/
}
