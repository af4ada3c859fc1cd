/*
 * Gives typed access to the satellite map screen's views and the static ways to create them:
 * inflate builds rd_fragment_satellite_maps from a LayoutInflater, and bind wraps a view tree
 * already inflated from it. Every overload ends in inflateInternal or the library's bind with that
 * one layout id. The library resolves the id to the concrete subclass, so callers never construct
 * the binding themselves.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.jalvibex.radar.R;

/**
 * Binding for the rd_fragment_satellite_maps layout: the map and the my-location button.
 */
public abstract class RdFragmentSatelliteMapsBinding extends ViewDataBinding {
  /**
   * A MapView draws nothing until its owner forwards the lifecycle calls to it, from onCreate on;
   * this binding does not do that.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ImageView myLocationBtn;

  /**
   * Subclasses pass the views they found in the layout; both fields are final, so they name the
   * same views for the binding's whole life.
   */
  protected RdFragmentSatelliteMapsBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mMapView, ImageView myLocationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMapView = mMapView;
    this.myLocationBtn = myLocationBtn;
  }

  @NonNull
  public static RdFragmentSatelliteMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentSatelliteMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdFragmentSatelliteMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdFragmentSatelliteMapsBinding>inflateInternal(inflater, R.layout.rd_fragment_satellite_maps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdFragmentSatelliteMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdFragmentSatelliteMapsBinding>inflateInternal(inflater, R.layout.rd_fragment_satellite_maps, null, false, component);
  }

  public static RdFragmentSatelliteMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentSatelliteMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RdFragmentSatelliteMapsBinding)bind(component, view, R.layout.rd_fragment_satellite_maps);
  }
}
