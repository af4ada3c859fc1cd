/*
 * Wraps the single LinearLayout of ad_container. Both inflate overloads end in bind, which needs
 * no id lookup, mapper or tag: it only checks for null and casts.
 */
package com.jalvibex.easyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvibex.easyad.R;

/**
 * View binding for ad_container. The layout is a single LinearLayout with the id ad_container, so
 * the root is exposed both as getRoot and as adContainer. Compose hosts it through
 * AndroidViewBinding(AdContainerBinding::inflate), which uses the three-argument inflate.
 */
public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private AdContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    // adContainer is the root itself, so no lookup is needed. The view must be the root of an
    // inflated ad_container layout.
    if (rootView == null) {
      // Checked explicitly because casting null succeeds in Java, so without this the binding
      // would hold null views.
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout passes, whatever its id; another view type throws ClassCastException.
    LinearLayout adContainer = (LinearLayout) rootView;

    // Both fields refer to one object, so adContainer == getRoot().
    return new AdContainerBinding((LinearLayout) rootView, adContainer);
  }
}
