/*
 * Implements the activation binding. It locates the root, counter and code views once, then keeps
 * the code EditText's enabled state in step with the timeout flag. setTimeout and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * in one locked step, so a bit set meanwhile is never lost. If either bit was set, it enables the
 * field unless timeout is TRUE.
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
 * Disables the code field once the countdown has run out.
 */
public class LfFragmentActivateBindingImpl extends LfFragmentActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only counter is listed by id. smsOtpView is not listed; mapBindings finds it through the
        // tag that the constructor clears, and it lands in slot 2 of the three-slot array, with
        // the root in slot 0.
        sViewsWithIds.put(R.id.counter, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: timeout, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public LfFragmentActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LfFragmentActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only served mapBindings, so clearing them leaves the views untagged once
        // mapping is done.
        this.smsOtpView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the enabled state even if setTimeout
        // is never called. With timeout still null, the field starts enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects the only expression
                // under the 0x3 mask.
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
        // Returns false for any other id, so callers can tell the layout has no such variable. A
        // non-Boolean value for this id fails the cast with ClassCastException.
        if (BR.timeout == variableId) {
            setTimeout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeout(@Nullable Boolean Timeout) {
        this.mTimeout = Timeout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean timeout = mTimeout;
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals treats null like false: null or FALSE enables the field, and
            // only TRUE disables it. Example: setTimeout(true) ORs in 0x1, dirtyFlags & 0x3 is 1,
            // and setEnabled(false) runs.
            this.smsOtpView.setEnabled(!Boolean.TRUE.equals(timeout));
        }
    }
}
