/*
 * Declares the holder for lf_dialog_delete_contact: the cancel and invite buttons found by id, and
 * a Contact variable. The subclass implements the variable's setter to refresh the name text. The
 * static inflate and bind methods resolve the layout with the default component unless one is
 * given, then cast the outcome to this type.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvibex.locationfinder.model.Contact;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the dialog that asks before deleting a contact.
 */
public abstract class LfDialogDeleteContactBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonCancel;

    /**
     * Keeps the layout's id name. No click listener is attached by the binding.
     */
    @NonNull
    public final MaterialButton buttonInvite;

    /**
     * Null until setContact is called. The getter returns this same reference.
     */
    @Bindable
    protected Contact mContact;

    /**
     * The subclass passes zero for _localFieldCount because it watches no observable fields.
     */
    protected LfDialogDeleteContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonCancel,
            MaterialButton buttonInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonInvite = buttonInvite;
    }

    public abstract void setContact(@Nullable Contact contact);

    @Nullable
    public Contact getContact() {
        return mContact;
    }

    @NonNull
    public static LfDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfDialogDeleteContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_dialog_delete_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating without a parent leaves the root's layout attributes unresolved until it is
        // added somewhere.
        return (LfDialogDeleteContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_dialog_delete_contact, null, false, bindingComponent);
    }

    @NonNull
    public static LfDialogDeleteContactBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogDeleteContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_dialog_delete_contact, or the cast fails.
        return (LfDialogDeleteContactBinding)bind(bindingComponent, view, R.layout.lf_dialog_delete_contact);
    }
}
