/*
 * Declares the five typed views of an offer row and the four bindable variables that
 * ItemOfferBindingImpl turns into text, drawables and visibility. Every inflate and bind overload
 * ends in ViewDataBinding with the layout id item_offer, and the data-binding mapper for that
 * layout supplies the concrete class. The getters return the last value that was set, which
 * reaches the screen only when the pending bind runs.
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

import com.bridatro.offlinemap.radarapp.R;
import com.easy.subscription.ProductItem;

import java.util.List;

/**
 * Typed holder for the views of the item_offer layout, one row of OfferAdapter on the paywall. The
 * root view (whose background shows the selection) is not exposed as a field. OfferAdapter sets
 * all four variables for each bound row.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
  /**
   * The radio mark: radio_selected or radio_unselected after isSelected.
   */
  @NonNull
  public final ImageView imageView34;

  /**
   * The offer's period in words (offer.localizedType), e.g. "Monthly".
   */
  @NonNull
  public final TextView offerName;

  /**
   * The store's formatted price (offer.formattedPrice).
   */
  @NonNull
  public final TextView offerPrice;

  /**
   * The "Best Price" badge, visible only when bestPrice is true.
   */
  @NonNull
  public final TextView textView28;

  /**
   * The saving against the dearest offer of offers per year, e.g. "-40%"; gone when there is none.
   */
  @NonNull
  public final TextView textView34;

  /**
   * The whole list the row belongs to; read only to work out the saving.
   */
  @Bindable
  protected List<ProductItem> mOffers;

  /**
   * The row's own product. It supplies the name and price, and together with offers it gives the
   * saving.
   */
  @Bindable
  protected ProductItem mOffer;

  /**
   * Drives both the row background and the radio mark. A primitive, so it is false until set.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Defaults to false, so the first bind hides the badge unless the value is set before it.
   */
  @Bindable
  protected boolean mBestPrice;

  /**
   * The Impl passes views in this parameter order, not in slot order. It must stay aligned with
   * the Impl's argument list.
   */
  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView34, TextView offerName, TextView offerPrice, TextView textView28,
      TextView textView34) {
    // The count is passed through. The Impl gives 0 because none of the variables is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView34 = imageView34;
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.textView28 = textView28;
    this.textView34 = textView34;
  }

  /**
   * Each setter stores its value and schedules a rebind; the views change on the next frame (or
   * at once with executePendingBindings).
   */
  public abstract void setOffers(@Nullable List<ProductItem> offers);

  @Nullable
  public List<ProductItem> getOffers() {
    // Returns the reference that was stored, not a copy made here.
    return mOffers;
  }

  /**
   * Changing offer refreshes the name, the price and the saving, but not the selection or the
   * badge.
   */
  public abstract void setOffer(@Nullable ProductItem offer);

  @Nullable
  public ProductItem getOffer() {
    return mOffer;
  }

  /**
   * From Kotlin this pair reads as the property isSelected.
   */
  public abstract void setIsSelected(boolean isSelected);

  /**
   * A primitive, so a fresh binding reports false.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setBestPrice(boolean bestPrice);

  public boolean getBestPrice() {
    return mBestPrice;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params (RecyclerView rows pass the RecyclerView here).
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller stays in charge of adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Exists for callers that pass their own component, which is only forwarded.
   */
  @Deprecated
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is created for the inflated tree.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the root is never added to any view group.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
  }

  /**
   * Expects a view inflated from item_offer. The cast assumes the binding found for it matches.
   */
  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view came from item_offer.
    return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
  }
}
