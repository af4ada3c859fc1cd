/*
 * Creates the binding for ci_fragment_home and keeps the progress bar in step with loaded.
 * mapBindings fills four slots: the tagged root and progress bar go into 0 and 1, and the id'd
 * search view and list into 2 and 3. The constructor passes the search view and list to the
 * superclass and keeps the root and progress bar privately. A change moves from setVariable or
 * setLoaded into mDirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * snapshots and clears the flags under the lock before touching the view, so a value set after the
 * snapshot stays marked for the next pass.
 */
package com.jalvibex.countryinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.countryinfo.BR;
import com.jalvibex.countryinfo.R;

/**
 * Binds loaded into the progress bar's visibility: gone once loaded is true, visible otherwise
 * (null counts as false). Bit 0x1 marks a new value and 0x2 a full invalidation.
 */
public class CiFragmentHomeBindingImpl extends CiFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the progress bar, both found by tag; slots 2–3 hold the
        // views that have only an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.country_recyclerview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public CiFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CiFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the RecyclerView, comes before slot 2, the SearchView, to follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // The progress bar's tag was only used to find it during mapping, so it is cleared like
        // the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidation. executeBindings tests 0x3, so visibility is
                // reapplied whether or not loaded changed.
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
        // Any other id, for example BR.country, returns false and changes nothing. A non-Boolean
        // value throws ClassCastException at the cast.
        if (BR.loaded == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaded(@Nullable java.lang.Boolean Loaded) {
        // The value is stored first, then marked dirty with bit 0x1.
        this.mLoaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that BR.loaded changed; the progress bar itself updates
        // later, in executeBindings.
        notifyPropertyChanged(BR.loaded);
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
            // Copying and clearing under the lock means a setLoaded call during the pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loaded = mLoaded;
        // Example: true gives GONE, and false or null gives VISIBLE, since safeUnbox maps null to
        // false.
        int loadedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loaded) ? View.GONE : View.VISIBLE
                loadedViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(loaded)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This is the same 0x3 test as above, so the computed value is always the one applied.
        // With neither bit set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(loadedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loaded
        flag 1 (0x2L): null
    flag mapping end*/
}
