/*
 * Declares the view fields and bindable variables of the head-up display layout and the static
 * factories that inflate or bind it. The view fields are final and are filled once by the
 * constructor from the views a subclass resolves. The four variables are stored in protected
 * fields that a subclass's setters write and the getters here return. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package com.jalvibex.radar.databinding;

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

import com.jalvibex.radar.R;
import com.jalvibex.radar.model.RadarPoiEntity;
import com.jalvibex.radar.ui.LocationViewModel;
import com.jalvibex.radar.ui.headupdisplay.HUDViewModel;

/**
 * Each view below has an id in the layout; the constructor receives them in a fixed order, so a
 * subclass must pass them positionally in the same order.
 */
public abstract class RdFragmentHeadUpDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView needleImageV;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final ImageView toggleMirror;

  /**
   * Bindable variables; their getters only return what the setters last stored, and a subclass
   * decides how each change reaches the views.
   */
  @Bindable
  protected RadarPoiEntity mRadarPoiEntity;

  @Bindable
  protected HUDViewModel mHudViewModel;

  @Bindable
  protected Boolean mEnableMirror;

  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass will watch; it goes straight
   * to ViewDataBinding.
   */
  protected RdFragmentHeadUpDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView imageView20, ImageView imageView21, ImageView imageView22,
      ImageView needleImageV, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, ImageView toggleMirror) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.needleImageV = needleImageV;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.toggleMirror = toggleMirror;
  }

  public abstract void setRadarPoiEntity(@Nullable RadarPoiEntity radarPoiEntity);

  @Nullable
  public RadarPoiEntity getRadarPoiEntity() {
    return mRadarPoiEntity;
  }

  public abstract void setHudViewModel(@Nullable HUDViewModel hudViewModel);

  @Nullable
  public HUDViewModel getHudViewModel() {
    return mHudViewModel;
  }

  public abstract void setEnableMirror(@Nullable Boolean enableMirror);

  @Nullable
  public Boolean getEnableMirror() {
    return mEnableMirror;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RdFragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the attachToRoot flag is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdFragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdFragmentHeadUpDisplayBinding>inflateInternal(inflater, R.layout.rd_fragment_head_up_display, root, attachToRoot, component);
  }

  @NonNull
  public static RdFragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdFragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<RdFragmentHeadUpDisplayBinding>inflateInternal(inflater, R.layout.rd_fragment_head_up_display, null, false, component);
  }

  public static RdFragmentHeadUpDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentHeadUpDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from rd_fragment_head_up_display; the result
    // is cast to this type.
    return (RdFragmentHeadUpDisplayBinding)bind(component, view, R.layout.rd_fragment_head_up_display);
  }
}
