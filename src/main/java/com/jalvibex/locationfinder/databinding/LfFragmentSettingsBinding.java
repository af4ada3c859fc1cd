/*
 * Wraps the lf_fragment_settings layout in a typed object that exposes its RecyclerView. The
 * inflate overloads build the view tree from the layout resource, and the bind overloads attach to
 * a view that already exists. The short forms pass DataBindingUtil's default component to the
 * forms that take a component, and those call into ViewDataBinding. The concrete subclass supplies
 * the constructor arguments and the rebind logic.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.locationfinder.R;

public abstract class LfFragmentSettingsBinding extends ViewDataBinding {
  /**
   * Never null; the subclass passes it in from the views it found while mapping the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the component, the root and the local field count up to ViewDataBinding; the subclass
   * passes zero because it observes no fields.
   */
  protected LfFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LfFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LfFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LfFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lf_fragment_settings and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<LfFragmentSettingsBinding>inflateInternal(inflater, R.layout.lf_fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LfFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LfFragmentSettingsBinding>inflateInternal(inflater, R.layout.lf_fragment_settings, null, false, component);
  }

  public static LfFragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LfFragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lf_fragment_settings, because the layout id
    // chooses which binding is built.
    return (LfFragmentSettingsBinding)bind(component, view, R.layout.lf_fragment_settings);
  }
}
