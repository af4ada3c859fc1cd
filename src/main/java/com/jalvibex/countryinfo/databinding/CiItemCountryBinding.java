package com.jalvibex.countryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.countryinfo.R;
import com.jalvibex.countryinfo.models.Country;

/**
 * Typed holder for the ci_item_country layout. mMCountry is the only variable the layout reads,
 * and the binding logic is in CiItemCountryBindingImpl.
 */
public abstract class CiItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FrameLayout itemView;

  /**
   * Change this through setMCountry. A direct write updates no view.
   */
  @Bindable
  protected Country mMCountry;

  /**
   * Views are assigned in parameter order. itemArrow and itemImage share a type, so swapping them
   * still compiles.
   */
  protected CiItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemArrow, ImageView itemImage, CardView itemImageCard, TextView itemTitle,
      FrameLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArrow = itemArrow;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
  }

  public abstract void setMCountry(@Nullable Country MCountry);

  @Nullable
  public Country getMCountry() {
    return mMCountry;
  }

  @NonNull
  public static CiItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CiItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CiItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CiItemCountryBinding>inflateInternal(inflater, R.layout.ci_item_country, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CiItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CiItemCountryBinding>inflateInternal(inflater, R.layout.ci_item_country, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated ci_item_country layout, because the result is cast to
   * this type.
   */
  public static CiItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CiItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CiItemCountryBinding)bind(component, view, R.layout.ci_item_country);
  }
}
