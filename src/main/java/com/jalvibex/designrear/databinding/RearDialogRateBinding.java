/*
 * Declares the typed handle for the rate dialog layout. It holds final references to the close
 * button, the continue button, the included star widget's binding and a few other views, plus two
 * bindable values: a rate and a popup. Static inflate and bind entry points either build the view
 * tree from R.layout.rear_dialog_rate or wrap an existing one, and all of them go through
 * ViewDataBinding. The setters are abstract, so the concrete subclass decides how a new value
 * reaches the views.
 */
package com.jalvibex.designrear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designrear.R;
import com.jalvibex.designrear.RearRatePopup;

public abstract class RearDialogRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView2;

  /**
   * Binding of the nested star widget layout rather than a View; the dialog pushes its rate and
   * popup into it.
   */
  @NonNull
  public final RearRateStarWidgetBinding include;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Backing field returned by getRate; it stays null until setRate stores a value.
   */
  @Bindable
  protected Integer mRate;

  @Bindable
  protected RearRatePopup mPopup;

  /**
   * Only subclasses call this. Each view argument is kept unchanged in the matching public final
   * field, and _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected RearDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FrameLayout btnContinue, FrameLayout frameLayout2, ImageView imageView2,
      RearRateStarWidgetBinding include, TextView textView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.frameLayout2 = frameLayout2;
    this.imageView2 = imageView2;
    this.include = include;
    this.textView = textView;
    this.textView3 = textView3;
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
  public static RearDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent: the component overload it reaches passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static RearDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RearDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RearDialogRateBinding>inflateInternal(inflater, R.layout.rear_dialog_rate, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RearDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RearDialogRateBinding>inflateInternal(inflater, R.layout.rear_dialog_rate, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view tree instead of inflating one; the cast holds only for a tree
   * built from rear_dialog_rate.
   */
  public static RearDialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RearDialogRateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RearDialogRateBinding)bind(bindingComponent, view, R.layout.rear_dialog_rate);
  }
}
