/*
 * Binds the main screen layout to a MainFragment.UiHandler and a showingFloatingMenu Boolean. Each
 * setter sets a dirty bit and requests a rebind. executeBindings takes the bits under the lock,
 * shows or hides both floating buttons together from showingFloatingMenu, and attaches three click
 * listeners on a full invalidation. Clicks come back through OnClickListener objects into
 * _internalCallbackOnClick, which forwards them to the handler current at click time. No LiveData
 * is observed, so only the setters and invalidateAll start a new pass.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.locationfinder.BR;
import com.jalvibex.locationfinder.R;

public class LfFragmentMainBindingImpl extends LfFragmentMainBinding implements com.jalvibex.locationfinder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 4 and 5; slots 0 to 3 hold the root layout, the image
        // and the two buttons.
        sViewsWithIds.put(R.id.fragmentContainerView2, 4);
        sViewsWithIds.put(R.id.bottomNavigation, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mToggleFloatingMenuCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddContactByNumberCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddContactCallback;

    public LfFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indexed 0 to 5, from the root view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LfFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.imageView6.setTag(null);
        this.materialButton2.setTag(null);
        this.materialButton3.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mToggleFloatingMenuCallback = new com.jalvibex.locationfinder.generated.callback.OnClickListener(this, 3);
        // Source ids: 3 toggles the menu (the callback above), 1 adds a contact by number and 2
        // adds a contact; _internalCallbackOnClick switches on these ids.
        mAddContactByNumberCallback = new com.jalvibex.locationfinder.generated.callback.OnClickListener(this, 1);
        mAddContactCallback = new com.jalvibex.locationfinder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x4 and 0x6), so it forces the
                // listener block and the visibility block to run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalvibex.locationfinder.ui.main.MainFragment.UiHandler) variable);
        }
        else if (BR.showingFloatingMenu == variableId) {
            setShowingFloatingMenu((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no block in executeBindings; the handler is read only at click time.
     */
    public void setHandler(@Nullable com.jalvibex.locationfinder.ui.main.MainFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x6, so the next pass recomputes the visibility of both buttons.
     */
    public void setShowingFloatingMenu(@Nullable Boolean ShowingFloatingMenu) {
        this.mShowingFloatingMenu = ShowingFloatingMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showingFloatingMenu);
        super.requestRebind();
    }

    /**
     * With no observed fields there is nothing here to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showingFloatingMenu = mShowingFloatingMenu;
        int androidDatabindingsSafeUnboxShowingFloatingMenuViewVISIBLEViewGONE = 0;

        // Mask 0x6 = invalidateAll (0x4) | showingFloatingMenu set (0x2). Example: true makes both
        // buttons VISIBLE, while false or null (safeUnbox gives false) makes both GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ShowingFloatingMenu ? View.VISIBLE : View.GONE
                androidDatabindingsSafeUnboxShowingFloatingMenuViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showingFloatingMenu)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x6L) != 0) {
            if(androidx.databinding.ViewDataBinding.safeUnbox(showingFloatingMenu)) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        // Listeners attach only on a full invalidation; the callback objects are final, so one
        // attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView6.setOnClickListener(mToggleFloatingMenuCallback);
            this.materialButton2.setOnClickListener(mAddContactByNumberCallback);
            this.materialButton3.setOnClickListener(mAddContactCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.materialButton2.setVisibility(androidDatabindingsSafeUnboxShowingFloatingMenuViewVISIBLEViewGONE);
            this.materialButton3.setVisibility(androidDatabindingsSafeUnboxShowingFloatingMenuViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids not listed fall through and do nothing.
        switch(sourceId) {
            // Passes the showingFloatingMenu value current at click time, which may be null, to
            // toggleFloatingMenu.
            case 3: {
                // localize variables for thread safety
                // handler
                com.jalvibex.locationfinder.ui.main.MainFragment.UiHandler handler = mHandler;
                // showingFloatingMenu
                java.lang.Boolean showingFloatingMenu = mShowingFloatingMenu;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler was copied to a local, so the null check and the call use the same
                // object; with no handler set the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.toggleFloatingMenu(showingFloatingMenu);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalvibex.locationfinder.ui.main.MainFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.addContactByNumber();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.jalvibex.locationfinder.ui.main.MainFragment.UiHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.addContact();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
