/*
 * Declares the typed view fields and two bindable variables for the lf_fragment_main layout: a
 * showingFloatingMenu Boolean and a MainFragment.UiHandler. It also provides static factories that
 * inflate or bind that layout. The setters are abstract and are filled in by a subclass such as
 * LfFragmentMainBindingImpl, while the getters return the protected fields those setters store.
 * The inflate and bind overloads without a component pass on the default DataBindingComponent.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.jalvibex.locationfinder.R;
import com.jalvibex.locationfinder.ui.main.MainFragment;

public abstract class LfFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FragmentContainerView fragmentContainerView2;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final MaterialButton materialButton2;
    @NonNull
    public final MaterialButton materialButton3;
    /**
     * Null until setShowingFloatingMenu stores a value; the subclass reads it for button
     * visibility and for the toggle click.
     */
    @Bindable
    protected Boolean mShowingFloatingMenu;
    @Bindable
    protected MainFragment.UiHandler mHandler;
    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * LfFragmentMainBindingImpl passes 0.
     */
    protected LfFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainerView2,
            ImageView imageView6, MaterialButton materialButton2, MaterialButton materialButton3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainerView2 = fragmentContainerView2;
        this.imageView6 = imageView6;
        this.materialButton2 = materialButton2;
        this.materialButton3 = materialButton3;
    }
    public abstract void setShowingFloatingMenu(@Nullable Boolean showingFloatingMenu);
    @Nullable
    public Boolean getShowingFloatingMenu() {
        return mShowingFloatingMenu;
    }
    public abstract void setHandler(@Nullable MainFragment.UiHandler ui_handler);
    @Nullable
    public MainFragment.UiHandler getHandler() {
        return mHandler;
    }
    /**
     * Inflates lf_fragment_main, and with attachToRoot true adds the result to root.
     */
    @NonNull
    public static LfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LfFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the result is attached nowhere.
     */
    @NonNull
    public static LfFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LfFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_main, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from lf_fragment_main instead of inflating a new one.
     */
    @NonNull
    public static LfFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LfFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's static bind(component, view, layoutId), not the overload
        // above, since the argument order differs; the cast relies on the view having come from
        // lf_fragment_main.
        return (LfFragmentMainBinding)bind(bindingComponent, view, R.layout.lf_fragment_main);
    }
}
