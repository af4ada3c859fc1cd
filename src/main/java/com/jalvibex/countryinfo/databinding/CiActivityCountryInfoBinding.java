/*
 * Declares the public view fields and the factory methods for ci_activity_country_info. The
 * framework picks CiActivityCountryInfoBindingImpl through DataBinderMapperImpl from the root's
 * tag. Every inflate overload ends in inflateInternal and every bind in ViewDataBinding.bind, each
 * with R.layout.ci_activity_country_info, so that id must match the mapper's entry.
 */
package com.jalvibex.countryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvibex.countryinfo.R;

/**
 * Typed holder for the ci_activity_country_info layout: the toolbar's back button and title and
 * the nav host. The layout declares no variables.
 */
public abstract class CiActivityCountryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FragmentContainerView navHostCountryInfo;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass calls this with views already found by id. The fields are final, set once, and
   * never null.
   */
  protected CiActivityCountryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FragmentContainerView navHostCountryInfo, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.navHostCountryInfo = navHostCountryInfo;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CiActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CiActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CiActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<CiActivityCountryInfoBinding>inflateInternal(inflater, R.layout.ci_activity_country_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CiActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CiActivityCountryInfoBinding>inflateInternal(inflater, R.layout.ci_activity_country_info, root, attachToRoot, component);
  }

  public static CiActivityCountryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CiActivityCountryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds CiActivityCountryInfoBindingImpl for this layout. A
    // view whose tag does not match makes the mapper throw.
    return (CiActivityCountryInfoBinding)bind(component, view, R.layout.ci_activity_country_info);
  }
}
