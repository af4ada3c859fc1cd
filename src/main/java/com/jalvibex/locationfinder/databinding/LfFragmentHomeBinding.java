/*
 * Declares the binding for the home layout. It exposes twelve views as public final fields and
 * four bindable variables: a HomeFragment.UiHandler, a RequestsViewModel, a HomeViewModel and a
 * Boolean. Each variable has a plain getter; the setters are abstract, so a subclass stores the
 * value and rebinds. The static inflate and bind overloads cast the results of DataBindingUtil
 * helpers for R.layout.lf_fragment_home, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.ui.home.HomeFragment;
import com.jalvibex.locationfinder.ui.home.HomeViewModel;
import com.jalvibex.locationfinder.ui.requests.RequestsViewModel;

public abstract class LfFragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final RecyclerView requestsRecyclerView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    @Bindable
    protected HomeFragment.UiHandler mHandler;
    @Bindable
    protected RequestsViewModel mRequestViewModel;
    @Bindable
    protected HomeViewModel mViewModel;
    /**
     * A boxed Boolean, so besides true and false it can be null when unset.
     */
    @Bindable
    protected Boolean mViewOnMap;

    /**
     * The views arrive already located and are only stored; _localFieldCount tells the base class
     * how many observable fields the subclass will watch.
     */
    protected LfFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout constraintLayout, FrameLayout frameLayout, MapView mapView
        , MaterialButton materialButton, RecyclerView requestsRecyclerView
        , TextView textView10, TextView textView16, TextView textView17, TextView textView18
        , TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.mapView = mapView;
        this.materialButton = materialButton;
        this.requestsRecyclerView = requestsRecyclerView;
        this.textView10 = textView10;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
    /**
     * Subclasses must store each value in its matching field and request a rebind so the layout
     * reflects it.
     */
    public abstract void setHandler(@Nullable HomeFragment.UiHandler handler);
    public abstract void setRequestViewModel(@Nullable RequestsViewModel requestViewModel);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    public abstract void setViewOnMap(@Nullable Boolean viewOnMap);

    @Nullable
    public HomeFragment.UiHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public RequestsViewModel getRequestViewModel() {
        return mRequestViewModel;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns null until setViewOnMap has been given a value.
     */
    @Nullable
    public Boolean getViewOnMap() {
        return mViewOnMap;
    }

    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the returned root has no layout params from a
        // container.
        return (LfFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_home, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // not attaching.
        return (LfFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_home, root, attachToRoot, bindingComponent);
    }

    public static LfFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LfFragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than creating new views.
        return (LfFragmentHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lf_fragment_home);
    }
}
