/*
 * Drives the following screen's empty-state text and RecyclerView from the contactList LiveData of
 * a FollowersViewModel. A new view model, a change to the watched list, or invalidateAll each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads the list size, re-registers the LiveData as local field 0 and sets the two visibilities so
 * that only one of the views shows. Flag access is always done under synchronized(this).
 */
package com.jalvibex.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.locationfinder.BR;
import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.ui.followers.FollowersViewModel;

import java.util.List;

public class LfFragmentFollowingBindingImpl extends LfFragmentFollowingBinding {

    /**
     * Both tables are null: nothing is included and no view is found by id alone, only by its
     * layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView emptyTextView;
    // 0x1: viewModel.contactList changed, 0x2: viewModel set, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public LfFragmentFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: 0 the root LinearLayout, 1 the RecyclerView passed to
        // the base class, 2 the empty-state TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LfFragmentFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the contactList LiveData kept in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyTextView = (TextView) bindings[2];
        this.emptyTextView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs, so with no view model yet the list is treated as empty and
        // the empty text is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4; since executeBindings refreshes on any bit in
                // 0x7, no other bit is needed.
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
        // Only BR.viewModel is accepted; other ids return false so the caller knows the variable
        // is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((FollowersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of BR.viewModel before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contactList LiveData; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactList((LiveData<List<Contact>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactList(LiveData<List<Contact>> ViewModelContactList, int fieldId) {
        // Only a BR._all change of the LiveData sets bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<Contact> viewModelContactListGetValue = null;
        LiveData<List<Contact>> viewModelContactList = null;
        int viewModelContactListSize = 0;
        boolean viewModelContactListEmpty = false;
        boolean viewModelContactListNotEmpty = false;
        int emptyTextViewVisibility = 0;
        int recyclerViewVisibility = 0;

        synchronized(this) {
            // Snapshot and reset happen in one locked step, so bits set while the pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowersViewModel viewModel = mViewModel;
        // Masking with 0x7 means any of the three trigger bits recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contactList
                    viewModelContactList = viewModel.getContactList();
                }
                // Registering each pass follows the current view model's LiveData; null drops
                // observation when there is no view model.
                updateLiveDataRegistration(0, viewModelContactList);


                // getValue returns null before any value is posted or set, and the size then falls
                // back to 0.
                if (viewModelContactList != null) {
                    // read viewModel.contactList.getValue()
                    viewModelContactListGetValue = viewModelContactList.getValue();
                }


                // read viewModel.contactList.getValue().size()
                viewModelContactListSize = ((viewModelContactListGetValue) != null) ? ((viewModelContactListGetValue).size()) : 0;
                // read viewModel.contactList.getValue().size() == 0
                viewModelContactListEmpty = ((viewModelContactListSize) == (0));
                // read viewModel.contactList.getValue().size() > 0
                viewModelContactListNotEmpty = ((viewModelContactListSize) > (0));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactListEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactListNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.contactList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                emptyTextViewVisibility = ((viewModelContactListEmpty) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.contactList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                recyclerViewVisibility = ((viewModelContactListNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a list of 2 gives size 2, so emptyTextView is GONE and recyclerView VISIBLE;
        // size 0 gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyTextView.setVisibility(emptyTextViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
}
