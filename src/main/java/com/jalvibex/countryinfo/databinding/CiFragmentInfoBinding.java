package com.jalvibex.countryinfo.databinding;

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

import com.jalvibex.countryinfo.R;
import com.jalvibex.countryinfo.models.Country;

/**
 * Typed holder for the ci_fragment_info layout. Each final field is one view from that layout, and
 * mCountry is the only variable the layout reads. The concrete binding logic is in
 * CiFragmentInfoBindingImpl.
 */
public abstract class CiFragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final FrameLayout countryImageBox;

  @NonNull
  public final TextView countryLetterCodeText;

  @NonNull
  public final TextView countryLetterCodeTitle;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameText;

  @NonNull
  public final TextView countryTimeZoneText;

  @NonNull
  public final TextView countryTimeZoneTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout22;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final TextView internationalDialingText;

  @NonNull
  public final TextView internationalDialingTitle;

  @NonNull
  public final TextView officialLanguagesText;

  @NonNull
  public final TextView officialLanguagesTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Change this only through setCountry, which flags the change and schedules a rebind. Writing
   * the field directly updates no view.
   */
  @Bindable
  protected Country mCountry;

  /**
   * Fields are assigned in parameter order, so callers must pass views in exactly this order. Many
   * parameters share a type, and a swapped pair still compiles.
   */
  protected CiFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryImage, FrameLayout countryImageBox, TextView countryLetterCodeText,
      TextView countryLetterCodeTitle, TextView countryName, TextView countryNameText,
      TextView countryTimeZoneText, TextView countryTimeZoneTitle, FrameLayout frameLayout,
      FrameLayout frameLayout11, FrameLayout frameLayout2, FrameLayout frameLayout22,
      FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5,
      FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8,
      TextView internationalDialingText, TextView internationalDialingTitle,
      TextView officialLanguagesText, TextView officialLanguagesTitle, View view2, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.countryImageBox = countryImageBox;
    this.countryLetterCodeText = countryLetterCodeText;
    this.countryLetterCodeTitle = countryLetterCodeTitle;
    this.countryName = countryName;
    this.countryNameText = countryNameText;
    this.countryTimeZoneText = countryTimeZoneText;
    this.countryTimeZoneTitle = countryTimeZoneTitle;
    this.frameLayout = frameLayout;
    this.frameLayout11 = frameLayout11;
    this.frameLayout2 = frameLayout2;
    this.frameLayout22 = frameLayout22;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.internationalDialingText = internationalDialingText;
    this.internationalDialingTitle = internationalDialingTitle;
    this.officialLanguagesText = officialLanguagesText;
    this.officialLanguagesTitle = officialLanguagesTitle;
    this.view2 = view2;
    this.view4 = view4;
  }

  public abstract void setCountry(@Nullable Country Country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static CiFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CiFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CiFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CiFragmentInfoBinding>inflateInternal(inflater, R.layout.ci_fragment_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CiFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CiFragmentInfoBinding>inflateInternal(inflater, R.layout.ci_fragment_info, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated ci_fragment_info layout, because the result is cast
   * to this type.
   */
  public static CiFragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CiFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CiFragmentInfoBinding)bind(component, view, R.layout.ci_fragment_info);
  }
}
