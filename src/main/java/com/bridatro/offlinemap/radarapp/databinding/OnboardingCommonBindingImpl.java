/*
 * Finds the root LinearLayout and four id'd views of the onboarding layout once, through
 * mapBindings and the static id table, and hands them to the superclass as typed fields. Nothing
 * is bound, so the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.offlinemap.radarapp.R;

/**
 * No variables or expressions, so only a dirty flag is tracked.
 */
public class OnboardingCommonBindingImpl extends OnboardingCommonBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values; values are indices into the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id'd views in layout order. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.onboardingDotsIndicator, 1);
        sViewsWithIds.put(R.id.onboardingBtn, 2);
        sViewsWithIds.put(R.id.onboardinBtnTextV, 3);
        sViewsWithIds.put(R.id.onboardingBtnProgress, 4);
    }
    /**
     * Holds the root privately because the abstract class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so the binding reads as pending until first executed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OnboardingCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids. It must exceed the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example
        // onboardinBtnTextV is slot 3 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts all
            // ones and the constructor sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change can call for a
        // rebind.
        return false;
    }

    /**
     * Only resets the dirty flag, since nothing is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
