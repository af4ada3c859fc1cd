package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvibex.locationfinder.ui.auth.ProfileViewModel;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the privacy policy, from registration or from the settings.
 */
public abstract class LfFragmentPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final CheckBox compulsoryCheckBox;

    @NonNull
    public final CheckBox optionalCheckBox;

    @NonNull
    public final TextView privacyPolicy;

    @Bindable
    protected ProfileViewModel mViewModel;

    @Bindable
    protected Boolean mFromSettings;

    protected LfFragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonContinue,
            CheckBox compulsoryCheckBox,
            CheckBox optionalCheckBox,
            TextView privacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.compulsoryCheckBox = compulsoryCheckBox;
        this.optionalCheckBox = optionalCheckBox;
        this.privacyPolicy = privacyPolicy;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFromSettings(@Nullable Boolean fromSettings);

    @Nullable
    public Boolean getFromSettings() {
        return mFromSettings;
    }

    @NonNull
    public static LfFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LfFragmentPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_privacy_policy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LfFragmentPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_privacy_policy, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_privacy_policy, or the cast fails.
        return (LfFragmentPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.lf_fragment_privacy_policy);
    }
}
