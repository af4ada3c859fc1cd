/*
 * Declares the typed view fields and the onboarding variable for one onboarding page, and leaves
 * all binding work to FragmentOnboardingBindingImpl. Every static inflate and bind overload ends
 * in ViewDataBinding with the layout id fragment_onboarding, so the data-binding mapper for that
 * layout decides which concrete class comes back. The views are assigned once in the constructor
 * and never change. Callers pass the page in through setOnboarding and read it back with
 * getOnboarding.
 */
package com.bridatro.offlinemap.radarapp.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.offlinemap.radarapp.R;
import com.bridatro.offlinemap.radarapp.ui.onboarding.Onboarding;

/**
 * Typed holder for the views of the fragment_onboarding layout, one onboarding page. The root view
 * is not exposed as a field. The variable onboarding fills the picture, the balloons of its page
 * and the two texts.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * The balloons come in one pair per page (1a/1b for PAGE_1 and so on). Only the pair of the page
   * that is set gets images; OnboardingFragment animates that pair into view.
   */
  @NonNull
  public final ImageView circlePage1a;

  @NonNull
  public final ImageView circlePage1b;

  /**
   * The page-2 pair works the same way and gets images only while pageId is 2.
   */
  @NonNull
  public final ImageView circlePage2a;

  @NonNull
  public final ImageView circlePage2b;

  @NonNull
  public final ImageView circlePage3a;

  @NonNull
  public final ImageView circlePage3b;

  /**
   * The page's picture (imageResId), drawn under the Lottie animation.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Not bound: OnboardingFragment sets its animation (lottieResId) and starts it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimV;

  /**
   * Holds the page's body text (textResId). It shows no text when the id is 0.
   */
  @NonNull
  public final TextView textTextV;

  /**
   * Holds the page's heading (titleResId). It is also emptied when the id is 0.
   */
  @NonNull
  public final TextView titleTextV;

  /**
   * Null until the fragment sets it; the Impl binds nothing while it is null.
   */
  @Bindable
  protected Onboarding mOnboarding;

  /**
   * The Impl passes views in this parameter order, not in slot order. It must stay aligned with
   * the Impl's argument list.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circlePage1a, ImageView circlePage1b, ImageView circlePage2a,
      ImageView circlePage2b, ImageView circlePage3a, ImageView circlePage3b, ImageView imageView3,
      LottieAnimationView lottieAnimV, TextView textTextV, TextView titleTextV) {
    // The count is passed through unchanged. The Impl passes 0 because it watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePage1a = circlePage1a;
    this.circlePage1b = circlePage1b;
    this.circlePage2a = circlePage2a;
    this.circlePage2b = circlePage2b;
    this.circlePage3a = circlePage3a;
    this.circlePage3b = circlePage3b;
    this.imageView3 = imageView3;
    this.lottieAnimV = lottieAnimV;
    this.textTextV = textTextV;
    this.titleTextV = titleTextV;
  }

  /**
   * Stores the page and schedules a rebind; the views change on the next frame (or at once with
   * executePendingBindings), not inside this call.
   */
  public abstract void setOnboarding(@Nullable Onboarding onboarding);

  @Nullable
  public Onboarding getOnboarding() {
    // Returns the last value given to setOnboarding, even if the views have not caught up yet.
    return mOnboarding;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Exists for callers that pass their own component, which is only forwarded.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is created for the inflated tree.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the root is never added to any view group.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_onboarding. The cast assumes the binding found for it
   * matches.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view came from fragment_onboarding.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
