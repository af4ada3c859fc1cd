/*
 * Gives typed access to the trip brief layout's views and holds its two data-binding variables, a
 * BriefFragment.UiHandler and a BriefViewModel. The setters are abstract, so the concrete binding
 * for the layout decides how a new value is stored and rebound. The getters read the protected
 * fields that the subclass writes. The static inflate and bind overloads all go to ViewDataBinding
 * with rd_fragment_brief, and the short forms add the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.R;
import com.jalvibex.radar.ui.brief.BriefFragment;
import com.jalvibex.radar.ui.brief.BriefViewModel;

/**
 * Binding for the rd_fragment_brief layout: a finished trip's figures, route image and history row,
 * with the brief view model and the click handler as variables.
 */
public abstract class RdFragmentBriefBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView17;

  @Bindable
  protected BriefFragment.UiHandler mHandler;

  @Bindable
  protected BriefViewModel mViewModel;

  /**
   * The subclass finds each view and passes it in. The fields are final, so each stays the same
   * view for the binding's whole life.
   */
  protected RdFragmentBriefBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView16, ImageView imageView9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout3, TextView textView, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView16 = imageView16;
    this.imageView9 = imageView9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout3 = linearLayout3;
    this.textView = textView;
    this.textView17 = textView17;
  }

  /**
   * Abstract; the concrete binding for rd_fragment_brief implements it, and the annotation allows
   * null.
   */
  public abstract void setHandler(@Nullable BriefFragment.UiHandler handler);

  /**
   * Returns the protected field as last written by the subclass's setter.
   */
  @Nullable
  public BriefFragment.UiHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable BriefViewModel viewModel);

  @Nullable
  public BriefViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RdFragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdFragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that matches the layout id. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<RdFragmentBriefBinding>inflateInternal(inflater, R.layout.rd_fragment_brief, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdFragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdFragmentBriefBinding>inflateInternal(inflater, R.layout.rd_fragment_brief, null, false, component);
  }

  public static RdFragmentBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from rd_fragment_brief; the cast narrows the base result to
    // this type.
    return (RdFragmentBriefBinding)bind(component, view, R.layout.rd_fragment_brief);
  }
}
