/*
 * Declares the typed handle for the lf_fragment_change_username layout. It exposes the change
 * button and the username field, and holds a bindable ProfileViewModel. inflate and bind pass the
 * layout id to the data binding library, which builds the concrete subclass and fills the two
 * views through the protected constructor. Setting the view model goes through the abstract
 * setViewModel, which the subclass implements to mark it dirty and request a rebind.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvibex.locationfinder.ui.auth.ProfileViewModel;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the change-username screen.
 */
public abstract class LfFragmentChangeUsernameBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonChangeUsername;

    @NonNull
    public final EditText etUsername;

    /**
     * getViewModel returns this field. Writes should go through setViewModel so the dirty bit and
     * change notification follow; direct assignment skips both.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Views arrive in field-name order; the subclass passes slot 2 for the button and slot 1 for
     * the text field.
     */
    protected LfFragmentChangeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonChangeUsername,
            EditText etUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChangeUsername = buttonChangeUsername;
        this.etUsername = etUsername;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LfFragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component on DataBindingUtil, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return (LfFragmentChangeUsernameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_change_username, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params.
        return (LfFragmentChangeUsernameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_change_username, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentChangeUsernameBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentChangeUsernameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_change_username, or the cast fails.
        return (LfFragmentChangeUsernameBinding)bind(bindingComponent, view, R.layout.lf_fragment_change_username);
    }
}
