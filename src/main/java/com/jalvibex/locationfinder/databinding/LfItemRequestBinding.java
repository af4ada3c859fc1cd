/*
 * Typed binding for the lf_item_request row. It exposes approve, decline and delete buttons and
 * one text view, and it holds two bindable variables: the RequestsAdapter that handles the buttons
 * and the LocationRequest the row shows. The subclass turns each click into a call on the adapter
 * with the current request, and clicks do nothing while the adapter is null. The inflate and bind
 * overloads build the binding or attach it to an existing view, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.jalvibex.locationfinder.databinding;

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

import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.model.LocationRequest;
import com.jalvibex.locationfinder.ui.requests.RequestsAdapter;

public abstract class LfItemRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonApproveRequest;

  @NonNull
  public final ImageView buttonDeclineRequest;

  @NonNull
  public final ImageView buttonDeleteRequest;

  @NonNull
  public final TextView textView21;

  /**
   * Receives the row's button actions; the subclass ignores clicks while this is null.
   */
  @Bindable
  protected RequestsAdapter mAdapter;

  /**
   * Passed back to the adapter on every click; its contact supplies the name in textView21.
   */
  @Bindable
  protected LocationRequest mRequest;

  protected LfItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonApproveRequest, ImageView buttonDeclineRequest, ImageView buttonDeleteRequest,
      TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApproveRequest = buttonApproveRequest;
    this.buttonDeclineRequest = buttonDeclineRequest;
    this.buttonDeleteRequest = buttonDeleteRequest;
    this.textView21 = textView21;
  }

  /**
   * The subclass records a dirty bit and requests a rebind; clicks read the field directly, so a
   * new adapter applies to the very next press.
   */
  public abstract void setAdapter(@Nullable RequestsAdapter adapter);

  @Nullable
  public RequestsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * A new request applies to clicks at once, but the name text changes only on the next binding
   * pass.
   */
  public abstract void setRequest(@Nullable LocationRequest request);

  @Nullable
  public LocationRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static LfItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LfItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LfItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lf_item_request and returns its binding typed as this class.
    return ViewDataBinding.<LfItemRequestBinding>inflateInternal(inflater, R.layout.lf_item_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LfItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LfItemRequestBinding>inflateInternal(inflater, R.layout.lf_item_request, null, false, component);
  }

  public static LfItemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LfItemRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lf_item_request.
    return (LfItemRequestBinding)bind(component, view, R.layout.lf_item_request);
  }
}
