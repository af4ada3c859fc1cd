/*
 * Declares the typed handle for the lf_fragment_follow layout. It exposes a TabLayout and a
 * ViewPager2 as final fields and no variables. inflate and bind pass the layout id to the data
 * binding library, which builds the concrete subclass and supplies both views to the protected
 * constructor. Linking the tabs to the pager is left to the code that holds this binding.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvibex.locationfinder.R;

/**
 * Binding for the followers/following tabs.
 */
public abstract class LfFragmentFollowBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views arrive in field-name order, tabs first and pager second; the subclass must pass them
     * to match.
     */
    protected LfFragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LfFragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false only uses root for layout params.
        return (LfFragmentFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LfFragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params apply and the view stays detached.
        return (LfFragmentFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_follow, null, false, bindingComponent);
    }

    @NonNull
    public static LfFragmentFollowBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfFragmentFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated lf_fragment_follow, or the cast fails.
        return (LfFragmentFollowBinding)bind(bindingComponent, view, R.layout.lf_fragment_follow);
    }
}
