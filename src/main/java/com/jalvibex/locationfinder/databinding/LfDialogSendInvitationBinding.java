/*
 * Declares the holder for lf_dialog_send_invitation: cancel and invite buttons found by id, and
 * two string variables, phone number and display name. The subclass implements the setters for
 * both variables. The getters return the last values set. The static factories inflate or bind
 * lf_dialog_send_invitation with the default component unless one is passed, then cast the result
 * to this type.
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
import com.jalvibex.locationfinder.R;

/**
 * Binding for the dialog that offers to invite a picked contact.
 */
public abstract class LfDialogSendInvitationBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor. Click handling is attached outside the binding.
     */
    @NonNull
    public final MaterialButton buttonCancel;

    /**
     * Assigned once by the constructor from the view with id buttonInvite.
     */
    @NonNull
    public final MaterialButton buttonInvite;

    /**
     * Null until setPhoneNumber is called. The subclass writes it into the second text view.
     */
    @Bindable
    protected String mPhoneNumber;

    /**
     * Null until setDisplayName is called. The subclass writes it into the first text view.
     */
    @Bindable
    protected String mDisplayName;

    /**
     * Button references are taken in layout order, cancel before invite.
     */
    protected LfDialogSendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonCancel,
            MaterialButton buttonInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonInvite = buttonInvite;
    }

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setDisplayName(@Nullable String displayName);

    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    @NonNull
    public static LfDialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfDialogSendInvitationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_dialog_send_invitation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfDialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not built from a container.
        return (LfDialogSendInvitationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_dialog_send_invitation, null, false, bindingComponent);
    }

    @NonNull
    public static LfDialogSendInvitationBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogSendInvitationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_dialog_send_invitation, or the cast fails.
        return (LfDialogSendInvitationBinding)bind(bindingComponent, view, R.layout.lf_dialog_send_invitation);
    }
}
