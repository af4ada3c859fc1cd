/*
 * Copies displayName and phoneNumber into two text views. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings swaps the bits out under the lock and, if any bit is set,
 * writes both texts from the current fields, so a single change refreshes both views. The two
 * buttons are found by id and exposed by the parent class, with no listeners attached here.
 */
package com.jalvibex.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.locationfinder.BR;
import com.jalvibex.locationfinder.R;

/**
 * Shows the picked contact's name and number.
 */
public class LfDialogSendInvitationBindingImpl extends LfDialogSendInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids put the buttons in slots 3 and 4. Slots 1 and 2 are the tagged text views.
        sViewsWithIds.put(R.id.buttonCancel, 3);
        sViewsWithIds.put(R.id.buttonInvite, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // 0x1: phoneNumber, 0x2: displayName, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public LfDialogSendInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated: root, name, number, cancel and invite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LfDialogSendInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag mapBindings used to find the number view.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the first bind write both texts even if neither variable was set.
                mDirtyFlags = 0x4L;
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
        if (BR.phoneNumber == variableId) {
            // A value that is not a String fails the cast.
            setPhoneNumber((String) variable);
        }
        else if (BR.displayName == variableId) {
            setDisplayName((String) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            // The name bit joins any bits already pending, so none are lost before the bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a set during the bind trigger its
            // own pass.
            mDirtyFlags = 0;
        }
        String phoneNumber = mPhoneNumber;
        String displayName = mDisplayName;
        // 0x7 joins the number, name and invalidate bits. For example, setDisplayName(x) leaves
        // 0x2, and 0x2 & 0x7 is nonzero, so both views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value leaves that text view empty.
            this.mboundView1.setText(displayName);
            this.mboundView2.setText(phoneNumber);
        }
    }
}
