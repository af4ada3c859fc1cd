/*
 * Declares the typed handle for the lf_fragment_contacts layout. It exposes the RecyclerView as a
 * final field and holds a bindable ContactsViewModel. inflate and bind pass the layout id to the
 * data binding library, which creates the concrete subclass and passes the mapped list view to the
 * protected constructor. Setting the view model goes through the abstract setViewModel, so the
 * subclass can flag it dirty and request a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.locationfinder.ui.contacts.ContactsViewModel;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the contact list of the settings.
 */
public abstract class LfFragmentContactsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returned by getViewModel. Write it through setViewModel, since a direct assignment skips the
     * dirty bit and the change notification.
     */
    @Bindable
    protected ContactsViewModel mViewModel;

    /**
     * The subclass passes slot 1 of its mapped view array as the list.
     */
    protected LfFragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * A null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

    @Nullable
    public ContactsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LfFragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root only provides layout params; if true, the view is also
        // added to it.
        return (LfFragmentContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_contacts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and so no parent layout params.
        return (LfFragmentContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_contacts, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentContactsBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentContactsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_contacts, or the cast fails.
        return (LfFragmentContactsBinding)bind(bindingComponent, view, R.layout.lf_fragment_contacts);
    }
}
