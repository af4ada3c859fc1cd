/*
 * Typed binding for the lf_item_contact row layout. It exposes a delete button, two more image
 * views and two text views, and it holds two bindable variables: a Boolean for delete mode and the
 * Contact that the row shows. The setters are abstract, so the subclass can mark its dirty bits
 * and request a rebind, while the getters only return the stored fields. The inflate and bind
 * overloads mirror each other: the short forms pass DataBindingUtil's default component to the
 * forms that call ViewDataBinding.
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
import com.jalvibex.locationfinder.model.Contact;

public abstract class LfItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  /**
   * Boxed, so it can be null; the subclass treats null the same as false when it binds.
   */
  @Bindable
  protected Boolean mEnableDelete;

  /**
   * Supplies the number and the display name shown in the row; it may be null.
   */
  @Bindable
  protected Contact mContact;

  protected LfItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDelete, ImageView imageView5, ImageView imageView9, TextView textView11,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setEnableDelete(@Nullable Boolean enableDelete);

  @Nullable
  public Boolean getEnableDelete() {
    return mEnableDelete;
  }

  /**
   * As with setEnableDelete, the new contact reaches the text views only when the pending bind
   * runs.
   */
  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static LfItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LfItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LfItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lf_item_contact and returns its binding typed as this class.
    return ViewDataBinding.<LfItemContactBinding>inflateInternal(inflater, R.layout.lf_item_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LfItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LfItemContactBinding>inflateInternal(inflater, R.layout.lf_item_contact, null, false, component);
  }

  public static LfItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LfItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lf_item_contact.
    return (LfItemContactBinding)bind(component, view, R.layout.lf_item_contact);
  }
}
