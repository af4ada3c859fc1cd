/*
 * Feeds the Contact variable to BindingAdapters.getContactDisplayName, which writes the name into
 * the dialog's text view. setContact marks bit 0x1 and requests a rebind. executeBindings takes
 * the bits under the lock. If the contact bit or the full-invalidate bit is set, it calls the
 * adapter once with the current contact, which may be null.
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
import com.jalvibex.locationfinder.model.Contact;

/**
 * Shows the contact's display name, or its username when there is none.
 */
public class LfDialogDeleteContactBindingImpl extends LfDialogDeleteContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the buttons found by id. Slots 0 and 1 are the root and the tagged
        // text view.
        sViewsWithIds.put(R.id.buttonCancel, 2);
        sViewsWithIds.put(R.id.buttonInvite, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1: contact, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public LfDialogDeleteContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: root, name text, cancel and invite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LfDialogDeleteContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag used to find the text view during mapBindings.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit, 0x2, makes the next executeBindings run the adapter even if
                // no contact was ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.contact == variableId) {
            // A value that is not a Contact fails the cast.
            setContact((Contact) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is rebound from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out under the lock lets a concurrent setContact mark a fresh bit
            // that schedules another pass.
            mDirtyFlags = 0;
        }
        Contact contact = mContact;
        // For example, after setContact(c) the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter runs with c.
        if ((dirtyFlags & 0x3L) != 0) {
            // The current contact is passed as is, null included.
            com.jalvibex.locationfinder.util.BindingAdapters.getContactDisplayName(this.mboundView1, contact);
        }
    }
}
