/*
 * Declares the typed view handle for the settings screen layout. The constructor receives views
 * that have already been looked up and keeps them in public final fields. Three bindable variables
 * (a click handler, a consent-dialog flag and a view model) live in protected fields that a
 * concrete subclass fills through its setters. The getters return whatever was last stored, so
 * each reads null until its setter runs. Every static factory ends by either inflating
 * R.layout.rd_fragment_settings or binding an existing view of it, using the default binding
 * component when the caller gives none.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.R;
import com.jalvibex.radar.ui.settings.SettingsFragment;
import com.jalvibex.radar.ui.settings.SettingsViewModel;

public abstract class RdFragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RadioButton radioButtonKilometer;

  @NonNull
  public final RadioButton radioButtonMile;

  @NonNull
  public final RadioGroup radioGroupDistanceUnits;

  @NonNull
  public final TextView textView18;

  @Bindable
  protected SettingsFragment.UiHandler mHandler;

  @Bindable
  protected Boolean mShowConsentDialog;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order. A subclass passes them straight from its
   * lookup array, and two of them are RadioButtons and two are ImageViews, so swapping a
   * same-typed pair would still compile but point a field at the wrong view.
   */
  protected RdFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView17, ImageView imageView9, RadioButton radioButtonKilometer,
      RadioButton radioButtonMile, RadioGroup radioGroupDistanceUnits, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.imageView9 = imageView9;
    this.radioButtonKilometer = radioButtonKilometer;
    this.radioButtonMile = radioButtonMile;
    this.radioGroupDistanceUnits = radioGroupDistanceUnits;
    this.textView18 = textView18;
  }

  public abstract void setHandler(@Nullable SettingsFragment.UiHandler handler);

  @Nullable
  public SettingsFragment.UiHandler getHandler() {
    return mHandler;
  }

  public abstract void setShowConsentDialog(@Nullable Boolean showConsentDialog);

  @Nullable
  public Boolean getShowConsentDialog() {
    return mShowConsentDialog;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RdFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate path ends in the same
    // inflateInternal call with the settings layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdFragmentSettingsBinding>inflateInternal(inflater, R.layout.rd_fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RdFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RdFragmentSettingsBinding>inflateInternal(inflater, R.layout.rd_fragment_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RdFragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.rd_fragment_settings; the layout id
    // tells the base class which binding type to build for it.
    return (RdFragmentSettingsBinding)bind(component, view, R.layout.rd_fragment_settings);
  }
}
