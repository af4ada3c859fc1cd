/*
 * Holds typed references to the views of the rd_fragment_history layout and to the two bindable
 * variables that layout reads, a HistoryViewModel and a HistoryFragment.UiHandler. Every static
 * inflate and bind factory ends in the ViewDataBinding helpers with the rd_fragment_history layout
 * id. Because this class is abstract, what those factories return is a subclass instance that
 * implements the setters. The getters here just return whatever the last setter call stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.radar.R;
import com.jalvibex.radar.ui.history.HistoryFragment;
import com.jalvibex.radar.ui.history.HistoryViewModel;

public abstract class RdFragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Written only through setViewModel, so the getter returns the value last set, which may be
   * null.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  @Bindable
  protected HistoryFragment.UiHandler mHandler;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected RdFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView15, ImageView imageView19, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.imageView19 = imageView19;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable HistoryFragment.UiHandler handler);

  @Nullable
  public HistoryFragment.UiHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RdFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RdFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RdFragmentHistoryBinding>inflateInternal(inflater, R.layout.rd_fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RdFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RdFragmentHistoryBinding>inflateInternal(inflater, R.layout.rd_fragment_history, null, false, component);
  }

  public static RdFragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // rd_fragment_history.
    return (RdFragmentHistoryBinding)bind(component, view, R.layout.rd_fragment_history);
  }
}
