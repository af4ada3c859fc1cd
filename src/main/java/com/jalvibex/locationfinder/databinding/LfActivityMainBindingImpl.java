/*
 * Carries hideAppBar to the included app bar's visibility through a dirty-flag cycle. Setters mark
 * a bit and request a rebind. executeBindings later takes and clears the bits under the lock and
 * applies only what they cover. The include is registered as a contained binding, so invalidation,
 * pending checks, the lifecycle owner and execution all pass on to it.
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
 * Hides the included app bar while hideAppBar is true; a null value shows it.
 */
public class LfActivityMainBindingImpl extends LfActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // There are two binding slots. The include sits inside slot 0, which is the root, and its
        // binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"lf_app_bar"}, new int[] {1}, new int[] {R.layout.lf_app_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: hideAppBar, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public LfActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged view tree and returns the two slots, which the private
        // constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LfActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvibex.locationfinder.databinding.LfAppBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        // Registers the include as a child, so it rebinds along with this binding.
        setContainedBinding(this.includedAppBar);
        setRootTag(root);
        // Replaces the all-bits start value with the invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind refreshes both bindings.
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, a pending change in the include still counts as pending.
        return includedAppBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hideAppBar == variableId) {
            // A value that is not a Boolean fails the cast.
            setHideAppBar((Boolean) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideAppBar(@Nullable Boolean HideAppBar) {
        this.mHideAppBar = HideAppBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideAppBar);
        // Repeated sets before the bind runs only OR more bits in, so they end in a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and cleared under the lock, a set that arrives during the
            // bind marks a fresh bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        Boolean hideAppBar = mHideAppBar;
        // 0x3 covers both the variable bit and the invalidate bit. For example,
        // setHideAppBar(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so the app bar becomes GONE. A
        // value of null or false gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            includedAppBar.getRoot().setVisibility(Boolean.TRUE.equals(hideAppBar) ? View.GONE : View.VISIBLE);
        }
        // Runs the include's own pending bindings after this binding's update.
        executeBindingsOn(includedAppBar);
    }
}
