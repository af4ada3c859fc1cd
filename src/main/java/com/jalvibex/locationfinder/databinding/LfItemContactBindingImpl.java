/*
 * Binds one contact row. The enableDelete flag chooses whether the delete button or imageView9 is
 * visible, and the Contact fills the number text and the display name. Each setter ORs in its own
 * bit of mDirtyFlags (0x1 for enableDelete, 0x2 for contact) and requests a rebind, and
 * invalidateAll sets 0x4 for a full bind. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose inputs are marked dirty.
 */
package com.jalvibex.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvibex.locationfinder.BR;
import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.util.BindingAdapters;

public class LfItemContactBindingImpl extends LfItemContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // executeBindings never touches imageView5, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.imageView5, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LfItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 textView9, 2 textView11, 3 imageView9, 4
        // buttonDelete and 5 imageView5, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LfItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.buttonDelete.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and both masks in executeBindings (0x5 and 0x6) include it,
                // so this bit alone refreshes every bound view.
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
        // Returns false for an unknown variable id, which tells the caller that this layout has no
        // such variable.
        if (BR.enableDelete == variableId) {
            setEnableDelete((Boolean) variable);
        }
        else if (BR.contact == variableId) {
            setContact((Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableDelete(@Nullable Boolean EnableDelete) {
        this.mEnableDelete = EnableDelete;
        synchronized(this) {
            // The bit is ORed in so that a contact change still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.enableDelete);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks a new pending bind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enableDelete = mEnableDelete;
        int enableDeleteViewGONEViewVISIBLE = 0;
        Contact contact = mContact;
        int enableDeleteViewVISIBLEViewGONE = 0;
        String contactNumber = null;
        boolean safeUnboxEnableDelete = false;

        // Mask 0x5 is the enableDelete bit plus the full-bind bit. For example, after
        // setEnableDelete(true) alone the flags are 0x1, so this branch runs and the contact
        // branch (0x6) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read enableDelete, treating null as false
            safeUnboxEnableDelete = ViewDataBinding.safeUnbox(enableDelete);

            if ((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxEnableDelete) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read enableDelete ? View.VISIBLE : View.GONE
            enableDeleteViewVISIBLEViewGONE = ((safeUnboxEnableDelete) ? (0) : (8));
            // read enableDelete ? View.GONE : View.VISIBLE
            enableDeleteViewGONEViewVISIBLE = ((safeUnboxEnableDelete) ? (8) : (0));
        }
        // A null contact leaves contactNumber null, so both text updates below receive null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (contact != null) {
                    // read contact.number
                    contactNumber = contact.getNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonDelete.setVisibility(enableDeleteViewVISIBLEViewGONE);
            this.imageView9.setVisibility(enableDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView11, contactNumber);
            // The display-name adapter receives the contact as it is, which may be null.
            BindingAdapters.getContactDisplayName(this.textView9, contact);
        }
    }
}
