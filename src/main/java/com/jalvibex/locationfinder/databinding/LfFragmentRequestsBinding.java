package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.locationfinder.R;

/**
 * Binding for the list of pending follow requests.
 */
public abstract class LfFragmentRequestsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected LfFragmentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LfFragmentRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfFragmentRequestsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_requests, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LfFragmentRequestsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_requests, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentRequestsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_requests, or the cast fails.
        return (LfFragmentRequestsBinding)bind(bindingComponent, view, R.layout.lf_fragment_requests);
    }
}
