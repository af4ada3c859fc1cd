/*
 * Declares the typed handle for the lf_fragment_activate layout. It exposes the countdown TextView
 * and the code EditText as final fields and holds the bindable timeout flag. Callers get an
 * instance through inflate or bind, which pass the layout id to the data binding library. The
 * library builds the concrete subclass, whose constructor fills the view fields. Writes to timeout
 * go through the abstract setTimeout, so the subclass can mark the value dirty and schedule a
 * rebind.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.locationfinder.R;

/**
 * Binding for the activation screen: the code field and the countdown.
 */
public abstract class LfFragmentActivateBinding extends ViewDataBinding {
    @NonNull
    public final TextView counter;

    @NonNull
    public final EditText smsOtpView;

    /**
     * getTimeout reads this field back. The subclass's setTimeout writes it and also requests a
     * rebind, so assigning the field directly would leave the code field's enabled state stale
     * until some other rebind.
     */
    @Bindable
    protected Boolean mTimeout;

    /**
     * The subclass supplies both views from its mapped view array, so they are set before any
     * binding pass reads them.
     */
    protected LfFragmentActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView counter,
            EditText smsOtpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.smsOtpView = smsOtpView;
    }

    public abstract void setTimeout(@Nullable Boolean timeout);

    @Nullable
    public Boolean getTimeout() {
        return mTimeout;
    }

    @NonNull
    public static LfFragmentActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was registered on DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (LfFragmentActivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_activate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentActivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and false are passed, so the root is inflated without parent layout params and
        // is not attached anywhere.
        return (LfFragmentActivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_activate, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentActivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentActivateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_activate, or the cast fails.
        return (LfFragmentActivateBinding)bind(bindingComponent, view, R.layout.lf_fragment_activate);
    }
}
