/*
 * Declares the typed holder for lf_app_bar, exposing its MaterialToolbar and static factories that
 * inflate or bind that layout. The overloads without a component pass the default one. All of them
 * end in inflateInternal or bind with the lf_app_bar id and cast the outcome to this type.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the module's app bar; the activity makes its toolbar the action bar.
 */
public abstract class LfAppBarBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view whose id is toolbar.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    protected LfAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // No listener or menu is set on the toolbar here.
        this.toolbar = toolbar;
    }

    @NonNull
    public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. false only borrows root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfAppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_app_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the AppBarLayout's own layout attributes are
        // not built from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LfAppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_app_bar, null, false, bindingComponent);
    }

    @NonNull
    public static LfAppBarBinding bind(@NonNull View view) {
        // Use this overload when the layout was inflated elsewhere, for example through an
        // include.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfAppBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_app_bar, or the cast fails.
        return (LfAppBarBinding)bind(bindingComponent, view, R.layout.lf_app_bar);
    }
}
