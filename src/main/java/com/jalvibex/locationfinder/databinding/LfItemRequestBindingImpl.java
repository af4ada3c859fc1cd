/*
 * Binds one location-request row: it shows the name of the request's contact and routes the three
 * buttons to the adapter. The constructor creates three OnClickListener objects with source ids 1,
 * 2 and 3, and the first full bind attaches them to the approve, decline and delete buttons. A
 * press calls _internalCallbackOnClick, which reads mAdapter and mRequest at that moment and calls
 * onReplyRequest with true or false, or onDeleteRequest. The setters mark dirty bits (0x1 for the
 * adapter, 0x2 for the request) and request a rebind, and executeBindings applies only the parts
 * marked dirty.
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

import com.jalvibex.locationfinder.BR;
import com.jalvibex.locationfinder.generated.callback.OnClickListener;
import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.model.LocationRequest;
import com.jalvibex.locationfinder.ui.requests.RequestsAdapter;
import com.jalvibex.locationfinder.util.BindingAdapters;

public class LfItemRequestBindingImpl extends LfItemRequestBinding implements OnClickListener.Listener {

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
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;

    public LfItemRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the approve button, 2 decline, 3
        // textView21 and 4 delete, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LfItemRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.buttonApproveRequest.setTag(null);
        this.buttonDeclineRequest.setTag(null);
        this.buttonDeleteRequest.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Must run after the listeners are created, because the full bind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit, and it is the only bit that makes executeBindings
                // attach the click listeners.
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
        // Returns false for any id other than adapter or request.
        if (BR.adapter == variableId) {
            setAdapter((RequestsAdapter) variable);
        }
        else if (BR.request == variableId) {
            setRequest((LocationRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RequestsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so no view is refreshed for it; the
            // click handler reads mAdapter itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable LocationRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the contact name is refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.request);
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
            // Flags are read and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationRequest request = mRequest;
        Contact requestContact = null;

        // Mask 0x6 covers a new request (0x2) or a full bind (0x4). For example, setRequest alone
        // gives 0x2, so the name is refreshed but the listeners are not set again.
        if ((dirtyFlags & 0x6L) != 0) {

            if (request != null) {
                // read request.contact
                requestContact = request.getContact();
            }
        }
        // The listeners never need replacing, because each press reads the current variables.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonApproveRequest.setOnClickListener(mCallback4);
            this.buttonDeclineRequest.setOnClickListener(mCallback5);
            this.buttonDeleteRequest.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when either the request or its contact is null.
            BindingAdapters.getContactDisplayName(this.textView21, requestContact);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                RequestsAdapter adapter = mAdapter;
                LocationRequest request = mRequest;
                // adapter != null
                boolean adapterOnReplyRequestRequestTrueJavaLangObjectNull = false;



                // A null adapter makes the press do nothing, while a null request is still passed
                // on to the adapter.
                adapterOnReplyRequestRequestTrueJavaLangObjectNull = (adapter) != (null);
                if (adapterOnReplyRequestRequestTrueJavaLangObjectNull) {
                    // Approve button: replies with true; the decline case sends false for the same
                    // request.
                    adapter.onReplyRequest(request, true);
                }
                break;
            }
            case 2: {
                RequestsAdapter adapter = mAdapter;
                LocationRequest request = mRequest;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onReplyRequest(request, false);
                }
                break;
            }
            case 3: {
                RequestsAdapter adapter = mAdapter;
                LocationRequest request = mRequest;
                // adapter != null
                boolean adapterOnDeleteRequestRequestJavaLangObjectNull = false;



                adapterOnDeleteRequestRequestJavaLangObjectNull = (adapter) != (null);
                if (adapterOnDeleteRequestRequestJavaLangObjectNull) {
                    // Delete button: passes the current request to the adapter's onDeleteRequest.
                    adapter.onDeleteRequest(request);
                }
                break;
            }
        }
    }
}
