/*
 * Declares the four typed views of the onboarding footer. It declares no variables, so it only
 * holds the references assigned in its constructor. Every inflate and bind overload ends in
 * ViewDataBinding with the layout id onboarding_common, and the data-binding mapper for that
 * layout chooses the concrete class.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridatro.offlinemap.radarapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed holder for the views of the onboarding_common layout: the page dots and the Next / Get
 * Started button under the onboarding pages. The root view is not exposed as a field.
 * OnboardingActivity, which gets the layout through an include, looks these views up by id.
 */
public abstract class OnboardingCommonBinding extends ViewDataBinding {
  /**
   * The button's label (next or get_started).
   */
  @NonNull
  public final TextView onboardinBtnTextV;

  /**
   * The button itself, a FrameLayout holding the label and the progress spinner.
   */
  @NonNull
  public final FrameLayout onboardingBtn;

  /**
   * Shown in place of the label while the last page's interstitial loads.
   */
  @NonNull
  public final ProgressBar onboardingBtnProgress;

  /**
   * The page dots. Nothing in this class links them to a pager.
   */
  @NonNull
  public final DotsIndicator onboardingDotsIndicator;

  /**
   * The Impl passes views in this parameter order, not in slot order. It must stay aligned with
   * the Impl's argument list.
   */
  protected OnboardingCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onboardinBtnTextV, FrameLayout onboardingBtn, ProgressBar onboardingBtnProgress,
      DotsIndicator onboardingDotsIndicator) {
    // The count is passed through unchanged from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored once, in the final fields, and stay for the life of this binding.
    this.onboardinBtnTextV = onboardinBtnTextV;
    this.onboardingBtn = onboardingBtn;
    this.onboardingBtnProgress = onboardingBtnProgress;
    this.onboardingDotsIndicator = onboardingDotsIndicator;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static OnboardingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller stays in charge of adding the footer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Exists for callers that pass their own component, which is only forwarded.
   */
  @Deprecated
  @NonNull
  public static OnboardingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is created for the inflated tree.
    return ViewDataBinding.<OnboardingCommonBinding>inflateInternal(inflater, R.layout.onboarding_common, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  public static OnboardingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the root is never added to any view group.
    return ViewDataBinding.<OnboardingCommonBinding>inflateInternal(inflater, R.layout.onboarding_common, null, false, component);
  }

  /**
   * Expects a view inflated from onboarding_common. The cast assumes the binding found for it
   * matches.
   */
  public static OnboardingCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view came from onboarding_common.
    return (OnboardingCommonBinding)bind(component, view, R.layout.onboarding_common);
  }
}
