/*
 * Keeps the settings views in step with the bound handler and view model. Setters record which
 * inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The view
 * model's settingsConfig LiveData is observed through registration slot 0, so a new config value
 * sets bit 0x1 via onFieldChange and re-runs only the radio-button checked state. Clicks on
 * imageView9 reach the handler through mCallback0, and radio-group changes reach it through a
 * reused OnCheckedChangeListenerImpl.
 */
package com.jalvibex.radar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.radar.BR;
import com.jalvibex.radar.R;

public class RdFragmentSettingsBindingImpl extends RdFragmentSettingsBinding implements com.jalvibex.radar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.imageView17, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    private com.jalvibex.radar.databinding.RdFragmentSettingsBindingImpl.OnCheckedChangeListenerImpl mDistanceUnitsListener;

    public RdFragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover every index the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RdFragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-registration slot, used for settingsConfig as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags once the views are mapped; setRootTag then ties the root view
        // back to this binding.
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonKilometer.setTag(null);
        this.radioButtonMile.setTag(null);
        this.radioGroupDistanceUnits.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.jalvibex.radar.generated.callback.OnClickListener(this, 1);
        // Marks the constant bit so the first executeBindings sets texts, listeners and checked
        // state even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 overlaps every block mask in executeBindings
                // (0x10, 0x12, 0x19), so the next pass recomputes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalvibex.radar.ui.settings.SettingsFragment.UiHandler) variable);
        }
        else if (BR.showConsentDialog == variableId) {
            setShowConsentDialog((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvibex.radar.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvibex.radar.ui.settings.SettingsFragment.UiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x12 mask, so the pass rebuilds the radio-group listener.
            // The click callback needs no rebind because it reads mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setShowConsentDialog(@Nullable java.lang.Boolean ShowConsentDialog) {
        this.mShowConsentDialog = ShowConsentDialog;
    }
    public void setViewModel(@Nullable com.jalvibex.radar.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in the 0x19 mask, so a new view model re-reads settingsConfig, moves
            // the LiveData observation to it and recomputes both checked states.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the settingsConfig LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsConfig((androidx.lifecycle.MutableLiveData<com.jalvibex.radar.model.SettingsConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsConfig(androidx.lifecycle.MutableLiveData<com.jalvibex.radar.model.SettingsConfig> ViewModelSettingsConfig, int fieldId) {
        // Only the whole-object notification is acted on. Returning true tells the base class that
        // this binding now needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter running during this
            // pass sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.ui.settings.SettingsFragment.UiHandler handler = mHandler;
        java.lang.String viewModelDistanceUnitKilometerDistanceUnitAbbreviation = null;
        com.jalvibex.radar.ui.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelDistanceUnitMileDistanceUnitAbbreviation = null;
        androidx.lifecycle.LiveData<com.jalvibex.radar.model.SettingsConfig> viewModelSettingsConfig = null;
        boolean viewModelDistanceUnitMile = false;
        boolean viewModelDistanceUnitKilometer = false;
        com.jalvibex.radar.model.SettingsConfig viewModelSettingsConfigGetValue = null;
        com.jalvibex.radar.model.DistanceUnit viewModelSettingsConfigDistanceUnit = null;
        com.jalvibex.radar.databinding.RdFragmentSettingsBindingImpl.OnCheckedChangeListenerImpl viewModelDistanceUnitsListener = null;

        // The abbreviations come from enum constants and depend on no bound variable, so they are
        // read only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                // read com.jalvibex.radar.model.DistanceUnit.KILOMETER.getAbbreviation()
                viewModelDistanceUnitKilometerDistanceUnitAbbreviation = com.jalvibex.radar.model.DistanceUnit.KILOMETER.getAbbreviation();
                // read com.jalvibex.radar.model.DistanceUnit.MILE.getAbbreviation()
                viewModelDistanceUnitMileDistanceUnitAbbreviation = com.jalvibex.radar.model.DistanceUnit.MILE.getAbbreviation();
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null handler the listener stays null. Otherwise one instance is created
                // on first use and then re-pointed at each new handler.
                if (handler != null) {
                    // read (handler::onDistanceUnitsClicked)
                    viewModelDistanceUnitsListener = (((mDistanceUnitsListener == null) ? (mDistanceUnitsListener = new com.jalvibex.radar.databinding.RdFragmentSettingsBindingImpl.OnCheckedChangeListenerImpl()) : mDistanceUnitsListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingsConfig
                    viewModelSettingsConfig = viewModel.getSettingsConfig();
                }
                // Runs even when the view model or its LiveData is null, so the observation of an
                // old LiveData is dropped when the view model goes away or changes.
                updateLiveDataRegistration(0, viewModelSettingsConfig);


                if (viewModelSettingsConfig != null) {
                    // read viewModel.settingsConfig.getValue()
                    viewModelSettingsConfigGetValue = viewModelSettingsConfig.getValue();
                }
                // A null config or a null distanceUnit leaves both comparisons false, so neither
                // button is checked. For example, a config holding MILE gives mile true and
                // kilometer false, which checks only radioButtonMile.
                if (viewModelSettingsConfigGetValue != null) {
                    // read viewModel.settingsConfig.getValue().distanceUnit
                    viewModelSettingsConfigDistanceUnit = viewModelSettingsConfigGetValue.getDistanceUnit();
                }


                // read (viewModel.settingsConfig.getValue().distanceUnit) == (com.jalvibex.radar.model.DistanceUnit.MILE)
                viewModelDistanceUnitMile = (viewModelSettingsConfigDistanceUnit) == (com.jalvibex.radar.model.DistanceUnit.MILE);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelDistanceUnitMile) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewModel.settingsConfig.getValue().distanceUnit) == (com.jalvibex.radar.model.DistanceUnit.KILOMETER)
                viewModelDistanceUnitKilometer = (viewModelSettingsConfigDistanceUnit) == (com.jalvibex.radar.model.DistanceUnit.KILOMETER);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelDistanceUnitKilometer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is attached only on a full invalidation; later handler changes
            // take effect because _internalCallbackOnClick reads mHandler.
            this.imageView9.setOnClickListener(mCallback0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonKilometer, viewModelDistanceUnitKilometerDistanceUnitAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonMile, viewModelDistanceUnitMileDistanceUnitAbbreviation);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonKilometer, viewModelDistanceUnitKilometer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonMile, viewModelDistanceUnitMile);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null inverse listener means no two-way binding: checks on the group reach only the
            // handler's listener, and null there leaves the group without one.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupDistanceUnits, (android.widget.RadioGroup.OnCheckedChangeListener)viewModelDistanceUnitsListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.jalvibex.radar.ui.settings.SettingsFragment.UiHandler handler = mHandler;



        // With no handler set, a click is ignored rather than failing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBack();
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * Holds the handler that the listener forwards to. executeBindings swaps this value in
         * place, so the radio group keeps the same listener object across rebinds.
         */
        private com.jalvibex.radar.ui.settings.SettingsFragment.UiHandler value;
        public OnCheckedChangeListenerImpl setValue(com.jalvibex.radar.ui.settings.SettingsFragment.UiHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller could pass the result straight through
            // as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the id of the newly checked button. executeBindings calls
            // setValue only with a non-null handler before this listener is handed to the group.
            this.value.onDistanceUnitsClicked(arg0, arg1);
        }
    }
    // dirty flags: 0x1 viewModel.settingsConfig, 0x2 handler, 0x8 viewModel, 0x10 constant bindings,
    // 0x20-0x100 results of the distance unit comparisons
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
