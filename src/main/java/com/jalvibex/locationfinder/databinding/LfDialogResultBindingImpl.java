/*
 * Writes text into the dialog's text view and passes success to DialogHelper.getResultDialogImage,
 * which sets the image view. Each setter marks its own bit, 0x1 or 0x2, and requests a rebind.
 * executeBindings takes the bits under the lock. When any of the three bits is set, it updates
 * both views together from the current field values.
 */
package com.jalvibex.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.locationfinder.BR;

/**
 * Sets the message text and picks the image by success.
 */
public class LfDialogResultBindingImpl extends LfDialogResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or includes, so all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // 0x1: text, 0x2: success, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public LfDialogResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are allocated: root, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LfDialogResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tag now that the view is held in a field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both views to be written on the first bind, even when both values are
                // still null.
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
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.success == variableId) {
            // A value that is not a Boolean fails the cast.
            setSuccess((Boolean) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            // Only the success bit is added, and the bits already marked stay set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.success);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are swapped out under the lock, so a set during the bind schedules another
            // pass.
            mDirtyFlags = 0;
        }
        String text = mText;
        Boolean success = mSuccess;
        // 0x7 joins the text, success and invalidate bits. For example, setText("Saved") alone
        // leaves 0x1, so both views refresh, and the image is rebuilt from the unchanged success
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            // success is passed unchanged, null included.
            com.jalvibex.locationfinder.helper.DialogHelper.getResultDialogImage(this.mboundView1, success);
            // A null text leaves the text view empty.
            this.mboundView2.setText(text);
        }
    }
}
