/*
 * Gives typed access to the six id-tagged views of the dialog_exit layout. Instances come from the
 * inflate overloads or from bind on a view inflated from that layout, and each path delegates to
 * ViewDataBinding with R.layout.dialog_exit. The constructor just stores the views it receives.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridatro.offlinemap.radarapp.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnExplore;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView12;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View view5;

  /**
   * The root view is not a field here; the subclass keeps it separately.
   */
  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit, TextView btnExplore, FrameLayout frameLayout9, ImageView imageView11,
      TextView textView12, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnExplore = btnExplore;
    this.frameLayout9 = frameLayout9;
    this.imageView11 = imageView11;
    this.textView12 = textView12;
    this.view5 = view5;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and with attachToRoot false it only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_exit; the layout id is passed so the base class binds it
    // against that layout.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
