/*
 * Declares the consent layout's two buttons and its popup variable, plus the factory methods that
 * create the binding; RearDialogConsentBindingImpl supplies setPopup and the click wiring. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.rear_dialog_consent, which the designrear DataBinderMapperImpl turns into a
 * RearDialogConsentBindingImpl, so the casts to this type hold.
 */
package com.jalvibex.designrear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designrear.R;
import com.jalvibex.designrear.RearConsentPopup;

/**
 * Abstract binding for R.layout.rear_dialog_consent. It holds the two buttons and the bindable
 * variable popup; the subclass wires the buttons to popup.onSelectedUserConsent.
 */
public abstract class RearDialogConsentBinding extends ViewDataBinding {
  /**
   * Calls popup.onSelectedUserConsent(true).
   */
  @NonNull
  public final TextView btnAccept;

  /**
   * Calls popup.onSelectedUserConsent(false).
   */
  @NonNull
  public final TextView btnDecline;

  @Bindable
  protected RearConsentPopup mPopup;

  /**
   * The views arrive already found, so this class performs no view lookup of its own.
   */
  protected RearDialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, TextView btnDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
  }

  /**
   * With a null popup the buttons do nothing.
   */
  public abstract void setPopup(@Nullable RearConsentPopup popup);

  @Nullable
  public RearConsentPopup getPopup() {
    // Returns what setPopup last stored, null before the first call.
    return mPopup;
  }

  @NonNull
  public static RearDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a root, attachToRoot true adds the inflated view to it; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RearDialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The plain ones pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static RearDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view comes back detached. The caller must
    // add it to a dialog or container.
    return ViewDataBinding.<RearDialogConsentBinding>inflateInternal(inflater, R.layout.rear_dialog_consent, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RearDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RearDialogConsentBinding>inflateInternal(inflater, R.layout.rear_dialog_consent, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated rear_dialog_consent layout.
   */
  public static RearDialogConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RearDialogConsentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the mapper check the root tag: a view from another layout fails there
    // with IllegalArgumentException, and one with no tag with RuntimeException, before the cast is
    // reached.
    return (RearDialogConsentBinding)bind(bindingComponent, view, R.layout.rear_dialog_consent);
  }
}
