/*
 * Holds typed references to the three views of the rd_fragment_hud_style layout: a back image, a
 * RecyclerView and a TextView. It declares no bindable variables, so it has no setters or getters
 * to go with them. Every static inflate and bind factory ends in the ViewDataBinding helpers with
 * that layout id, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.radar.R;

public abstract class RdFragmentHudStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  /**
   * Stores views that a subclass has already located; _localFieldCount is the number of observed
   * fields that subclass tracks.
   */
  protected RdFragmentHudStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RecyclerView recyclerView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
  }

  @NonNull
  public static RdFragmentHudStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentHudStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdFragmentHudStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RdFragmentHudStyleBinding>inflateInternal(inflater, R.layout.rd_fragment_hud_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdFragmentHudStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout parameters come from one.
    return ViewDataBinding.<RdFragmentHudStyleBinding>inflateInternal(inflater, R.layout.rd_fragment_hud_style, null, false, component);
  }

  public static RdFragmentHudStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentHudStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rd_fragment_hud_style.
    return (RdFragmentHudStyleBinding)bind(component, view, R.layout.rd_fragment_hud_style);
  }
}
