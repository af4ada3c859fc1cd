/*
 * Abstract binding for the radar list item, holding three bindable inputs: the radar point, the
 * user's location and the row position. A generated subclass supplies the setters and applies the
 * inputs to views. Every inflate and bind factory resolves to ViewDataBinding with the
 * rd_item_radar layout id, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.jalvibex.radar.R;
import com.jalvibex.radar.model.RadarPoiEntity;

public abstract class RdItemRadarBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters and read back through the getters; each may be null until
   * set.
   */
  @Bindable
  protected RadarPoiEntity mRadar;

  @Bindable
  protected LatLng mMyLocation;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks; the radar
   * item subclass passes 0.
   */
  protected RdItemRadarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRadar(@Nullable RadarPoiEntity radar);

  public abstract void setMyLocation(@Nullable LatLng myLocation);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public RadarPoiEntity getRadar() {
    return mRadar;
  }

  @Nullable
  public LatLng getMyLocation() {
    return mMyLocation;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RdItemRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdItemRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdItemRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdItemRadarBinding>inflateInternal(inflater, R.layout.rd_item_radar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RdItemRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RdItemRadarBinding>inflateInternal(inflater, R.layout.rd_item_radar, null, false, component);
  }

  public static RdItemRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdItemRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view that was inflated from rd_item_radar, casting it to
    // this type.
    return (RdItemRadarBinding)ViewDataBinding.bind(component, view, R.layout.rd_item_radar);
  }
}
