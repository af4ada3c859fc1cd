/*
 * Declares the typed handle for the lf_fragment_add_new_contact layout. It exposes the add button,
 * the country code picker and the phone number field as final fields. The layout declares no
 * variables, so this type offers view access only. inflate and bind pass the layout id to the data
 * binding library, which creates the concrete subclass. That subclass pulls the three views out of
 * its mapped view array and hands them to the protected constructor.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.jalvibex.locationfinder.R;

/**
 * Binding for adding a contact by number.
 */
public abstract class LfFragmentAddNewContactBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonAddContact;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText etPhoneNumber;

    /**
     * Parameters follow field-name order, not layout order. The subclass passes slots 3, 1 and 2
     * to match, so reordering either side silently swaps views or fails the casts.
     */
    protected LfFragmentAddNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonAddContact,
            CountryCodePicker countryCodePicker,
            EditText etPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddContact = buttonAddContact;
        this.countryCodePicker = countryCodePicker;
        this.etPhoneNumber = etPhoneNumber;
    }

    @NonNull
    public static LfFragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return (LfFragmentAddNewContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_add_new_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return (LfFragmentAddNewContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_add_new_contact, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentAddNewContactBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentAddNewContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_add_new_contact, or the cast fails.
        return (LfFragmentAddNewContactBinding)bind(bindingComponent, view, R.layout.lf_fragment_add_new_contact);
    }
}
