/*
 * Declares the typed view fields and two bindable variables for the lf_fragment_map layout: a
 * MapViewModel and a hasLocation Boolean. It also provides static factories that inflate or bind
 * that layout. The setters are abstract, so storing a value and redrawing are left to a subclass.
 * The getters return the protected fields, which stay null until a setter fills them. The
 * overloads without a component use the default DataBindingComponent.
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

import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.ui.map.MapViewModel;

public abstract class LfFragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView;
    @NonNull
    public final com.google.android.material.button.MaterialButton requestButton;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    /**
     * Returned by getViewModel; it stays null until a subclass setter stores a model.
     */
    @Bindable
    protected MapViewModel mViewModel;
    /**
     * Returned as is by getHasLocation, so callers must handle null.
     */
    @Bindable
    protected Boolean mHasLocation;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the views are stored
     * exactly as the caller passes them.
     */
    protected LfFragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.gms.maps.MapView mapView,
            com.google.android.material.card.MaterialCardView materialCardView,
            com.google.android.material.button.MaterialButton requestButton,
            android.widget.TextView textView13, android.widget.TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.materialCardView = materialCardView;
        this.requestButton = requestButton;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }
    public abstract void setViewModel(@Nullable MapViewModel viewModel);
    @Nullable
    public MapViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHasLocation(@Nullable Boolean hasLocation);
    @Nullable
    public Boolean getHasLocation() {
        return mHasLocation;
    }
    /**
     * Inflates lf_fragment_map, and with attachToRoot true adds the result to root.
     */
    @NonNull
    public static LfFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LfFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LfFragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_map, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the result is attached nowhere.
     */
    @NonNull
    public static LfFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LfFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LfFragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_map, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from lf_fragment_map instead of inflating a new one.
     */
    @NonNull
    public static LfFragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LfFragmentMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind(component, view, layoutId); the cast relies on the
        // view having come from lf_fragment_map.
        return (LfFragmentMapBinding)bind(bindingComponent, view, R.layout.lf_fragment_map);
    }
}
