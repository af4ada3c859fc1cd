package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the registration screen.
 */
public abstract class LfFragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialButton buttonSignin;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etUsername;

    protected LfFragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            MaterialButton buttonSignin,
            CountryCodePicker countryCodePicker,
            EditText etPhoneNumber,
            EditText etUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonSignin = buttonSignin;
        this.countryCodePicker = countryCodePicker;
        this.etPhoneNumber = etPhoneNumber;
        this.etUsername = etUsername;
    }

    @NonNull
    public static LfFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfFragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LfFragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_register, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_register, or the cast fails.
        return (LfFragmentRegisterBinding)bind(bindingComponent, view, R.layout.lf_fragment_register);
    }
}
