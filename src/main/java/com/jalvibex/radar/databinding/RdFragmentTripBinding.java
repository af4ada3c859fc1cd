/*
 * Declares the typed view handle for the trip screen layout. Eleven views found in the layout,
 * among them a MapView, an alert container and the speed-limit text fields, are kept in public
 * final fields set once by the constructor. Six bindable variables cover the click handler, the
 * location view model, the map type, the nearest radar, the settings config and whether the alert
 * is shown. Each is stored in a protected field by a subclass setter and read back unchanged by
 * its getter, so it stays null until set. The static factories inflate R.layout.rd_fragment_trip
 * or bind an existing view of it, using the default binding component when none is given.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.jalvibex.radar.R;
import com.jalvibex.radar.model.RadarPoiEntity;
import com.jalvibex.radar.model.SettingsConfig;
import com.jalvibex.radar.ui.LocationViewModel;
import com.jalvibex.radar.ui.trip.TripFragment;

public abstract class RdFragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final ImageView defaultMapBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  /**
   * A Maps MapView needs its lifecycle calls forwarded from the hosting screen; the binding only
   * holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatButton materialButton2;

  @NonNull
  public final TextView radarLimitSpeed;

  @NonNull
  public final TextView radarLimitUnit;

  @NonNull
  public final ImageView satelliteMapBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView20;

  @Bindable
  protected TripFragment.UiHandler mHandler;

  @Bindable
  protected LocationViewModel mLocationViewModel;

  /**
   * A boxed Integer, so the map type can be null until a value is bound.
   */
  @Bindable
  protected Integer mMapType;

  @Bindable
  protected RadarPoiEntity mNearestRadar;

  @Bindable
  protected SettingsConfig mSettingsConfig;

  @Bindable
  protected Boolean mShowAlert;

  /**
   * The eleven view arguments are assigned in declaration order. A subclass must pass them in this
   * order, since several share a type and a mix-up would still compile.
   */
  protected RdFragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alertContainer, ImageView defaultMapBtn, ImageView imageView10, ImageView imageView8, MapView mapView,
      AppCompatButton materialButton2, TextView radarLimitSpeed, TextView radarLimitUnit,
      ImageView satelliteMapBtn, TextView textView10, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContainer = alertContainer;
    this.defaultMapBtn = defaultMapBtn;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.mapView = mapView;
    this.materialButton2 = materialButton2;
    this.radarLimitSpeed = radarLimitSpeed;
    this.radarLimitUnit = radarLimitUnit;
    this.satelliteMapBtn = satelliteMapBtn;
    this.textView10 = textView10;
    this.textView20 = textView20;
  }

  public abstract void setHandler(@Nullable TripFragment.UiHandler handler);

  @Nullable
  public TripFragment.UiHandler getHandler() {
    return mHandler;
  }

  public abstract void setLocationViewModel(@Nullable LocationViewModel locationViewModel);

  @Nullable
  public LocationViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  public abstract void setMapType(@Nullable Integer mapType);

  @Nullable
  public Integer getMapType() {
    return mMapType;
  }

  public abstract void setNearestRadar(@Nullable RadarPoiEntity nearestRadar);

  @Nullable
  public RadarPoiEntity getNearestRadar() {
    return mNearestRadar;
  }

  public abstract void setSettingsConfig(@Nullable SettingsConfig settingsConfig);

  @Nullable
  public SettingsConfig getSettingsConfig() {
    return mSettingsConfig;
  }

  public abstract void setShowAlert(@Nullable Boolean showAlert);

  @Nullable
  public Boolean getShowAlert() {
    return mShowAlert;
  }

  @NonNull
  public static RdFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which inflates
    // the trip layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdFragmentTripBinding>inflateInternal(inflater, R.layout.rd_fragment_trip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RdFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<RdFragmentTripBinding>inflateInternal(inflater, R.layout.rd_fragment_trip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RdFragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the layout id selects which binding class the base builds, so view must be
    // the root of R.layout.rd_fragment_trip.
    return (RdFragmentTripBinding)bind(component, view, R.layout.rd_fragment_trip);
  }
}
