/*
 * Declares the typed view holder for lf_activity_main. It exposes the included app bar's binding
 * and the hideAppBar variable. The concrete subclass implements setHideAppBar and drives the view
 * update, while this class only stores the value that the getter returns. Every static factory
 * funnels into inflateInternal or bind with the lf_activity_main layout id and casts the result to
 * this type. The default binding component is used whenever none is passed.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.locationfinder.databinding.LfAppBarBinding;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the activity: the included app bar, hidden on the registration screens.
 */
public abstract class LfActivityMainBinding extends ViewDataBinding {
    /**
     * This is the binding of the lf_app_bar include, assigned once by the constructor. Callers
     * reach the toolbar through it.
     */
    @NonNull
    public final LfAppBarBinding includedAppBar;

    /**
     * This stays null until setHideAppBar is called. The subclass treats null the same as false,
     * so the app bar stays visible.
     */
    @Bindable
    protected Boolean mHideAppBar;

    /**
     * _localFieldCount is the number of observable fields the binding listens to. The subclass
     * passes zero.
     */
    protected LfActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LfAppBarBinding includedAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedAppBar = includedAppBar;
    }

    public abstract void setHideAppBar(@Nullable Boolean hideAppBar);

    @Nullable
    public Boolean getHideAppBar() {
        return mHideAppBar;
    }

    @NonNull
    public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is borrowed only to build the layout parameters of the
        // inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout attributes are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LfActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static LfActivityMainBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_activity_main, or the cast fails.
        return (LfActivityMainBinding)bind(bindingComponent, view, R.layout.lf_activity_main);
    }
}
