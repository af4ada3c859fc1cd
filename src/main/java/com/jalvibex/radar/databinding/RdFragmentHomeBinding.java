/*
 * Holds typed references to the twelve views of the rd_fragment_home layout and to its two
 * bindable variables, a PremiumViewModel and a HomeFragment.UiHandler. Every static inflate and
 * bind factory ends in the ViewDataBinding helpers with the rd_fragment_home layout id. Because
 * this class is abstract, those factories return a subclass instance that implements the setters.
 * The getters return whatever the last setter call stored, possibly null.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.R;
import com.jalvibex.radar.ui.HomeFragment;
import com.jalvibex.radar.ui.PremiumViewModel;

public abstract class RdFragmentHomeBinding extends ViewDataBinding {
  /**
   * In the subclass, a click on this view calls handler.onClickModule with RADAR_DETECTOR.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The subclass hides this view while the premium LiveData is true.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Its premium LiveData decides the visibility of constraintLayout2.
   */
  @Bindable
  protected PremiumViewModel mPremiumViewModel;

  /**
   * The subclass reads this at click time; while it is null, clicks do nothing.
   */
  @Bindable
  protected HomeFragment.UiHandler mHandler;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected RdFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout constraintLayout2, Guideline guideline5,
      ImageView imageView, ImageView imageView2, ImageView imageView28, ImageView imageView31,
      ImageView imageView32, ImageView imageView33, ImageView imageView4, LinearLayout linearLayout,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout2 = constraintLayout2;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
  }

  public abstract void setPremiumViewModel(@Nullable PremiumViewModel premiumViewModel);

  @Nullable
  public PremiumViewModel getPremiumViewModel() {
    return mPremiumViewModel;
  }

  public abstract void setHandler(@Nullable HomeFragment.UiHandler handler);

  @Nullable
  public HomeFragment.UiHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the caller never passes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RdFragmentHomeBinding>inflateInternal(inflater, R.layout.rd_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<RdFragmentHomeBinding>inflateInternal(inflater, R.layout.rd_fragment_home, null, false, component);
  }

  public static RdFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rd_fragment_home.
    return (RdFragmentHomeBinding)bind(component, view, R.layout.rd_fragment_home);
  }
}
