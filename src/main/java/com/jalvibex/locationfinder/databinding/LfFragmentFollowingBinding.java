/*
 * Declares the binding for the following-list layout: it holds the layout's RecyclerView and a
 * FollowersViewModel variable, and leaves setViewModel to a subclass. The static inflate and bind
 * methods all end in DataBindingUtil helpers tied to R.layout.lf_fragment_following, so every
 * binding they return is for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.ui.followers.FollowersViewModel;

public abstract class LfFragmentFollowingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FollowersViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; this class only
     * stores the RecyclerView it was given.
     */
    protected LfFragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations must store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable FollowersViewModel viewModel);

    @Nullable
    public FollowersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LfFragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component pass the default DataBindingComponent, which may be null
        // if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LfFragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so layout params from a parent are not applied
        // to the root view.
        return (LfFragmentFollowingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_following, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfFragmentFollowingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_following, root, attachToRoot, bindingComponent);
    }

    public static LfFragmentFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LfFragmentFollowingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return (LfFragmentFollowingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lf_fragment_following);
    }
}
