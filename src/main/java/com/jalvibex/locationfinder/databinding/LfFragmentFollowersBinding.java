package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.locationfinder.ui.followers.FollowersViewModel;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the followers screen. It exposes the list view and a FollowersViewModel variable.
 */
public abstract class LfFragmentFollowersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FollowersViewModel mViewModel;

    protected LfFragmentFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FollowersViewModel viewModel);

    @Nullable
    public FollowersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LfFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfFragmentFollowersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_followers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LfFragmentFollowersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_followers, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_followers, or the cast fails.
        return (LfFragmentFollowersBinding)bind(bindingComponent, view, R.layout.lf_fragment_followers);
    }
}
