/*
 * Declares the holder for lf_dialog_result with two variables, the message text and a success
 * flag. The subclass implements their setters to update the views. No views are exposed as fields.
 * The inflate and bind overloads all resolve lf_dialog_result and cast to this type, using the
 * default component when none is passed.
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

import com.jalvibex.locationfinder.R;

/**
 * Binding for the result dialog: a message with a success or failure image.
 */
public abstract class LfDialogResultBinding extends ViewDataBinding {
    /**
     * Null until setText is called. The subclass writes it straight into the text view.
     */
    @Bindable
    protected String mText;

    /**
     * Null until setSuccess is called. The subclass hands it to the image helper unchanged.
     */
    @Bindable
    protected Boolean mSuccess;

    /**
     * There are no view fields to assign, so only the base state is set up.
     */
    protected LfDialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setSuccess(@Nullable Boolean success);

    @Nullable
    public Boolean getSuccess() {
        return mSuccess;
    }

    @NonNull
    public static LfDialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfDialogResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_dialog_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfDialogResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout attributes are not resolved against a
        // container.
        return (LfDialogResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_dialog_result, null, false, bindingComponent);
    }

    @NonNull
    public static LfDialogResultBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfDialogResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_dialog_result, or the cast fails.
        return (LfDialogResultBinding)bind(bindingComponent, view, R.layout.lf_dialog_result);
    }
}
