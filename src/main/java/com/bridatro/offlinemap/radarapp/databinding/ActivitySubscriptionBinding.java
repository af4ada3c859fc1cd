/*
 * Holds typed references to the fourteen id-tagged views of the activity_subscription layout, so
 * callers can reach them without looking each one up. Callers get an instance in one of two ways:
 * an inflate overload inflates the layout and builds the binding, or bind wraps a view already
 * inflated from that layout. Both paths delegate to ViewDataBinding with
 * R.layout.activity_subscription. The constructor only stores the views it is handed, so each
 * field is set once and never reassigned.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.offlinemap.radarapp.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Although named as a linear layout, this field holds a ConstraintLayout; the subclass passes
   * the layout's root view here.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView upgradeTextV;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnPrivacyPolicy, TextView btnRestore, TextView btnUpgrade,
      LinearLayout linearLayout11, ConstraintLayout linearLayout7, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView24, TextView textView26, TextView textView27,
      TextView textView32, TextView textView33, TextView upgradeTextV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRestore = btnRestore;
    this.btnUpgrade = btnUpgrade;
    this.linearLayout11 = linearLayout11;
    this.linearLayout7 = linearLayout7;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.upgradeTextV = upgradeTextV;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_subscription and returns the binding built for it.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout params.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_subscription; the layout id is passed so the base
    // class binds the view against that layout.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
