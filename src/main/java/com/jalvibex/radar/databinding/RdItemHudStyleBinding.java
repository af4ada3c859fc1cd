/*
 * Gives typed access to the single image of a head-up display style row and the static ways to
 * create it: inflate builds rd_item_hud_style, and bind wraps a view already inflated from it. No
 * variables are declared here, so callers set the picture on hudStyleImageV directly.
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

import com.jalvibex.radar.R;

/**
 * Binding for one head-up display style in the style picker.
 */
public abstract class RdItemHudStyleBinding extends ViewDataBinding {
  /**
   * Final, so a recycled row keeps the same ImageView, and a new style only needs a new image on
   * it.
   */
  @NonNull
  public final ImageView hudStyleImageV;

  protected RdItemHudStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView hudStyleImageV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hudStyleImageV = hudStyleImageV;
  }

  @NonNull
  public static RdItemHudStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list, passing the parent with attachToRoot false gives the row its layout params but
    // leaves adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdItemHudStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdItemHudStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdItemHudStyleBinding>inflateInternal(inflater, R.layout.rd_item_hud_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdItemHudStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdItemHudStyleBinding>inflateInternal(inflater, R.layout.rd_item_hud_style, null, false, component);
  }

  public static RdItemHudStyleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated rd_item_hud_style layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdItemHudStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RdItemHudStyleBinding)bind(component, view, R.layout.rd_item_hud_style);
  }
}
