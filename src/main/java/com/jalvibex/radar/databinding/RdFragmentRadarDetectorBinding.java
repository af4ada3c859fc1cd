/*
 * Gives typed access to the dashboard layout's seven views and holds its three data-binding
 * variables: the click handler, the trip view model that supplies the totals, and the settings
 * that the total adapters read. The setters are abstract and the getters read protected fields, so
 * only the concrete binding stores a value and schedules a rebind. The static inflate and bind
 * overloads all go to ViewDataBinding with rd_fragment_radar_detector, and the short forms add the
 * default binding component.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.radar.R;
import com.jalvibex.radar.model.SettingsConfig;
import com.jalvibex.radar.ui.radardetector.RadarDetectorFragment;
import com.jalvibex.radar.ui.trip.TripViewModel;

/**
 * Binding for the rd_fragment_radar_detector layout: the dashboard with the last trip, the totals
 * of all trips and the buttons to start a trip, see the history and open the settings.
 */
public abstract class RdFragmentRadarDetectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView goToTripBtn;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView totalDistanceTextV;

  @NonNull
  public final TextView totalSpeedTextV;

  @Bindable
  protected RadarDetectorFragment.UiHandler mHandler;

  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The two total views are drawn only once this is set. Until then, the concrete binding leaves
   * them untouched.
   */
  @Bindable
  protected SettingsConfig mSettingsConfig;

  /**
   * _localFieldCount is the number of observed fields. The concrete binding passes 2, one for each
   * LiveData total.
   */
  protected RdFragmentRadarDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView goToTripBtn, TextView historyBtn, RecyclerView recyclerView, ImageView settingsBtn, TextView totalDistanceTextV, TextView totalSpeedTextV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.goToTripBtn = goToTripBtn;
    this.historyBtn = historyBtn;
    this.recyclerView = recyclerView;
    this.settingsBtn = settingsBtn;
    this.totalDistanceTextV = totalDistanceTextV;
    this.totalSpeedTextV = totalSpeedTextV;
  }

  /**
   * The concrete binding stores the handler and marks its dirty bit. Clicks read the handler at
   * click time, so it can be set after inflation.
   */
  public abstract void setHandler(@Nullable RadarDetectorFragment.UiHandler handler);

  @Nullable
  public RadarDetectorFragment.UiHandler getHandler() {
    return mHandler;
  }

  /**
   * Replacing the view model makes the next pass move the LiveData observations to the new view
   * model's totals.
   */
  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSettingsConfig(@Nullable SettingsConfig settingsConfig);

  @Nullable
  public SettingsConfig getSettingsConfig() {
    return mSettingsConfig;
  }

  @NonNull
  public static RdFragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdFragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that matches the layout id. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<RdFragmentRadarDetectorBinding>inflateInternal(inflater, R.layout.rd_fragment_radar_detector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdFragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdFragmentRadarDetectorBinding>inflateInternal(inflater, R.layout.rd_fragment_radar_detector, null, false, component);
  }

  public static RdFragmentRadarDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentRadarDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the base result to this
    // type.
    return (RdFragmentRadarDetectorBinding)bind(component, view, R.layout.rd_fragment_radar_detector);
  }
}
