/*
 * Exposes the search view and the country list as final fields and keeps loaded in mLoaded.
 * getLoaded reads mLoaded, and the subclass's setLoaded writes it and schedules a rebind. The
 * progress bar has no field here because the subclass holds it privately. All factories resolve to
 * R.layout.ci_fragment_home, which the mapper turns into CiFragmentHomeBindingImpl, so setLoaded
 * calls reach that class.
 */
package com.jalvibex.countryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.countryinfo.R;

/**
 * Typed holder for the ci_fragment_home layout. loaded is the only variable: the progress bar shows
 * until it is true. The binding logic is in CiFragmentHomeBindingImpl.
 */
public abstract class CiFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryRecyclerview;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setLoaded is called. The subclass treats null as false.
   */
  @Bindable
  protected Boolean mLoaded;

  protected CiFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryRecyclerview, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryRecyclerview = countryRecyclerview;
    this.searchView = searchView;
  }

  /**
   * CiFragmentHomeBindingImpl stores the value, sets dirty bit 0x1, notifies BR.loaded and
   * requests a rebind.
   */
  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  @NonNull
  public static CiFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CiFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CiFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's XML layout parameters are not applied.
    return ViewDataBinding.<CiFragmentHomeBinding>inflateInternal(inflater, R.layout.ci_fragment_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CiFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CiFragmentHomeBinding>inflateInternal(inflater, R.layout.ci_fragment_home, root, attachToRoot, component);
  }

  public static CiFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CiFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view without the tag "layout/ci_fragment_home_0" makes the mapper throw before this cast.
    return (CiFragmentHomeBinding)bind(component, view, R.layout.ci_fragment_home);
  }
}
