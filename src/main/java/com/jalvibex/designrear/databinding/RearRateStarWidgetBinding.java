/*
 * Declares the typed handle for the five-star rating row. It holds final references to a
 * LinearLayout and five SwitchCompat stars, plus two bindable values, a rate and a popup, with
 * getters here and abstract setters. Static inflate overloads build the tree from
 * R.layout.rear_rate_star_widget, and bind wraps an existing one. All of them go through
 * ViewDataBinding, using the default component unless one is supplied.
 */
package com.jalvibex.designrear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designrear.R;
import com.jalvibex.designrear.RearRatePopup;

public abstract class RearRateStarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Stars run in order from 1 to 5; star n is shown checked when the rate is at least n.
   */
  @NonNull
  public final SwitchCompat star1;

  @NonNull
  public final SwitchCompat star2;

  @NonNull
  public final SwitchCompat star3;

  @NonNull
  public final SwitchCompat star4;

  @NonNull
  public final SwitchCompat star5;

  /**
   * Filled when the dialog binding pushes its own rate and popup into this widget, or directly
   * through the setters.
   */
  @Bindable
  protected Integer mRate;

  @Bindable
  protected RearRatePopup mPopup;

  /**
   * Each view argument is kept as given; the stars are SwitchCompat so that each one carries a
   * checked state.
   */
  protected RearRateStarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout5, SwitchCompat star1, SwitchCompat star2, SwitchCompat star3,
      SwitchCompat star4, SwitchCompat star5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  public abstract void setPopup(@Nullable RearRatePopup popup);

  @Nullable
  public RearRatePopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static RearRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with a null root and attachToRoot false.
   */
  @NonNull
  public static RearRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RearRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RearRateStarWidgetBinding>inflateInternal(inflater, R.layout.rear_rate_star_widget, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RearRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RearRateStarWidgetBinding>inflateInternal(inflater, R.layout.rear_rate_star_widget, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing tree instead of inflating one; the view must come from rear_rate_star_widget
   * for the cast to hold.
   */
  public static RearRateStarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RearRateStarWidgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RearRateStarWidgetBinding)bind(bindingComponent, view, R.layout.rear_rate_star_widget);
  }
}
