/*
 * Abstract base of a history row binding: it holds the trip and settings values that the concrete
 * binding draws, with getters here and the setters left to the subclass. The static inflate and
 * bind overloads all reach inflateInternal or the library's bind with the rd_item_history layout
 * id. The library resolves that id to the concrete class.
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

import com.jalvibex.radar.R;
import com.jalvibex.radar.model.SettingsConfig;
import com.jalvibex.radar.model.Trip;

/**
 * Binding for one row of the trip history: date, start time, duration, distance and average
 * speed of a trip in the unit of the settings.
 */
public abstract class RdItemHistoryBinding extends ViewDataBinding {
  /**
   * setTrip writes this field together with a dirty bit and a rebind; a direct write from a
   * subclass changes no view until the next pass.
   */
  @Bindable
  protected Trip mTrip;

  @Bindable
  protected SettingsConfig mSettingsConfig;

  protected RdItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations only store the value and schedule a pass; the row redraws when that pass runs.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setSettingsConfig(@Nullable SettingsConfig settingsConfig);

  @Nullable
  public SettingsConfig getSettingsConfig() {
    return mSettingsConfig;
  }

  @NonNull
  public static RdItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row the list's layout params but
    // leaves adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdItemHistoryBinding>inflateInternal(inflater, R.layout.rd_item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdItemHistoryBinding>inflateInternal(inflater, R.layout.rd_item_history, null, false, component);
  }

  public static RdItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RdItemHistoryBinding)bind(component, view, R.layout.rd_item_history);
  }
}
