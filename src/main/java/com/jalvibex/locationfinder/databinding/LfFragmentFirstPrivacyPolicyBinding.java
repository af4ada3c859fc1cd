/*
 * Declares the typed handle for the lf_fragment_first_privacy_policy layout. It exposes the view
 * button, the continue button and the compulsory and optional checkboxes as final fields, and
 * holds a bindable ProfileViewModel. inflate and bind pass the layout id to the data binding
 * library, which builds the concrete subclass. That subclass takes the four views from its mapped
 * array and passes them to the protected constructor. The view model is written through the
 * abstract setViewModel, so the subclass can mark it dirty and schedule a rebind.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvibex.locationfinder.ui.auth.ProfileViewModel;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the consent screen shown before registration.
 */
public abstract class LfFragmentFirstPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonClickToView;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final CheckBox compulsoryCheckBox;

    @NonNull
    public final CheckBox optionalCheckBox;

    /**
     * getViewModel reads this back. Assigning it directly would bypass setViewModel's dirty bit
     * and change notification.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Parameters are in field-name order. The subclass passes slots 3, 4, 1 and 2, so the two
     * buttons and the two checkboxes must stay in the same order on both sides, or the casts fail
     * or views are swapped.
     */
    protected LfFragmentFirstPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonClickToView,
            MaterialButton buttonContinue,
            CheckBox compulsoryCheckBox,
            CheckBox optionalCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClickToView = buttonClickToView;
        this.buttonContinue = buttonContinue;
        this.compulsoryCheckBox = compulsoryCheckBox;
        this.optionalCheckBox = optionalCheckBox;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LfFragmentFirstPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFirstPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // params.
        return (LfFragmentFirstPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_first_privacy_policy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentFirstPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFirstPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent, no parent layout params.
        return (LfFragmentFirstPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_first_privacy_policy, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentFirstPrivacyPolicyBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFirstPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_first_privacy_policy, or the cast fails.
        return (LfFragmentFirstPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.lf_fragment_first_privacy_policy);
    }
}
