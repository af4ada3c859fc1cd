/*
 * Gives typed access to the radar main activity's layout and exposes its fragment container view.
 * Every static inflate and bind method ends in ViewDataBinding with the rd_activity_main layout
 * id, so the object returned is the concrete binding for that layout. The shorter overloads supply
 * the default binding component. Instances come from these methods, not from the protected
 * constructor.
 */
package com.jalvibex.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvibex.radar.R;

/**
 * Binding for the rd_activity_main layout: the host of the radar screens' navigation graph.
 */
public abstract class RdActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView rdFragmentContainerView;

  /**
   * The subclass finds the container view and passes it in along with its observed-field count,
   * which goes to the base class.
   */
  protected RdActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView rdFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdFragmentContainerView = rdFragmentContainerView;
  }

  @NonNull
  public static RdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<RdActivityMainBinding>inflateInternal(inflater, R.layout.rd_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdActivityMainBinding>inflateInternal(inflater, R.layout.rd_activity_main, null, false, component);
  }

  public static RdActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from rd_activity_main; the cast narrows the base result to
    // this type.
    return (RdActivityMainBinding)bind(component, view, R.layout.rd_activity_main);
  }
}
