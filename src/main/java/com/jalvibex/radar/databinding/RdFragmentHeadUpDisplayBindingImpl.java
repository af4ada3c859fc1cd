/*
 * Binds the head-up display layout to a location view model, a HUD view model, a radar point and a
 * mirror flag. Setters and three LiveData observers (last location, selected HUD, speed) OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and uses
 * bit masks to decide which values to reread: HUD artwork, speed, location, settings. It then
 * updates only the views those values feed. A full invalidation (0x80) is the only path that sets
 * the speed-unit labels.
 */
package com.jalvibex.radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.BR;
import com.jalvibex.radar.R;

/**
 * No click listeners are wired here; views such as backButton and toggleMirror are only exposed as
 * fields.
 */
public class RdFragmentHeadUpDisplayBindingImpl extends RdFragmentHeadUpDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The three id-only views take slots 9 to 11, which the constructor
        // passes as imageView20, toggleMirror and backButton.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView20, 9);
        sViewsWithIds.put(R.id.toggleMirror, 10);
        sViewsWithIds.put(R.id.backButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public RdFragmentHeadUpDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 8 are views with binding expressions, 9 to 11 the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RdFragmentHeadUpDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is viewModel.lastLocation, 1 is hudViewModel.selectedHUD,
        // 2 is viewModel.speed.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.imageView21.setTag(null);
        this.imageView22.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.needleImageV.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x80, replacing the all-ones starting value;
                // every mask tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, leaving the binding unchanged.
        boolean variableSet = true;
        if (BR.radarPoiEntity == variableId) {
            setRadarPoiEntity((com.jalvibex.radar.model.RadarPoiEntity) variable);
        }
        else if (BR.hudViewModel == variableId) {
            setHudViewModel((com.jalvibex.radar.ui.headupdisplay.HUDViewModel) variable);
        }
        else if (BR.enableMirror == variableId) {
            setEnableMirror((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvibex.radar.ui.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRadarPoiEntity(@Nullable com.jalvibex.radar.model.RadarPoiEntity RadarPoiEntity) {
        this.mRadarPoiEntity = RadarPoiEntity;
        synchronized(this) {
            // 0x8 feeds masks 0xc9 and 0x88, so a new radar point rereads the settings config and
            // refreshes only the nearest-limit text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.radarPoiEntity);
        super.requestRebind();
    }
    public void setHudViewModel(@Nullable com.jalvibex.radar.ui.headupdisplay.HUDViewModel HudViewModel) {
        this.mHudViewModel = HudViewModel;
        synchronized(this) {
            // 0x10 appears in 0xd6 and 0x92, so a new HUD view model rereads selectedHUD, redraws
            // the dial artwork and recomputes the needle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hudViewModel);
        super.requestRebind();
    }
    public void setEnableMirror(@Nullable java.lang.Boolean EnableMirror) {
        this.mEnableMirror = EnableMirror;
        synchronized(this) {
            // 0x20 appears only in 0xa0, which recomputes the mirror scale and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enableMirror);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalvibex.radar.ui.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in 0xd6, 0xc1 and 0xc9, so a new location view model re-registers both
            // its LiveData values and rereads the settings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id used in updateLiveDataRegistration in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastLocation((androidx.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
            case 1 :
                return onChangeHudViewModelSelectedHUD((androidx.lifecycle.MutableLiveData<com.jalvibex.radar.ui.headupdisplay.HUD>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeed((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastLocation(androidx.lifecycle.MutableLiveData<android.location.Location> ViewModelLastLocation, int fieldId) {
        // Only BR._all marks the location bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHudViewModelSelectedHUD(androidx.lifecycle.MutableLiveData<com.jalvibex.radar.ui.headupdisplay.HUD> HudViewModelSelectedHUD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.lifecycle.LiveData<java.lang.Float> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvibex.radar.model.RadarPoiEntity radarPoiEntity = mRadarPoiEntity;
        int hudViewModelSelectedHUDGetScaleResId = 0;
        androidx.lifecycle.LiveData<com.jalvibex.radar.ui.headupdisplay.HUD> hudViewModelSelectedHUD = null;
        com.jalvibex.radar.ui.headupdisplay.HUD hudViewModelSelectedHUDGetValue = null;
        int hudViewModelSelectedHUDGetIconCircleResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHudViewModelSelectedHUDGetNeedleResId = 0;
        java.lang.Float viewModelSpeedGetValue = null;
        android.location.Location viewModelLastLocationValue = null;
        com.jalvibex.radar.model.DistanceUnit infoSettingsSettingsConfigDistanceUnit = null;
        com.jalvibex.radar.model.SettingsConfig viewModelInfoSettingsSettingsConfig = null;
        com.jalvibex.radar.ui.headupdisplay.HUDViewModel hudViewModel = mHudViewModel;
        int enableMirrorInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableMirror = false;
        java.lang.Integer hudViewModelSelectedHUDGetNeedleResId = null;
        java.lang.Boolean enableMirror = mEnableMirror;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLastLocation = null;
        com.jalvibex.radar.ui.LocationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSpeed = null;
        java.lang.String infoSettingsSettingsConfigDistanceUnitGetSpeedAbbreviation = null;

        // Mask 0xd6 covers selectedHUD, speed, hudViewModel, viewModel and full invalidation;
        // speed and viewModel are included because setSpeedLine below needs the HUD value together
        // with the speed.
        if ((dirtyFlags & 0xd6L) != 0) {

                if (hudViewModel != null) {
                    // read hudViewModel.getSelectedHUD()
                    hudViewModelSelectedHUD = hudViewModel.getSelectedHUD();
                }
                updateLiveDataRegistration(1, hudViewModelSelectedHUD);


                if (hudViewModelSelectedHUD != null) {
                    // read hudViewModel.selectedHUD.getValue()
                    hudViewModelSelectedHUDGetValue = hudViewModelSelectedHUD.getValue();
                }
            // Mask 0x92 limits the artwork reads to HUD changes; with no HUD value the scale and
            // icon ids stay 0, and safeUnbox turns a null needle id into 0.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (hudViewModelSelectedHUDGetValue != null) {
                        // read hudViewModel.selectedHUD.getValue().getIconCircleResId()
                        hudViewModelSelectedHUDGetIconCircleResId = hudViewModelSelectedHUDGetValue.getIconCircleResId();
                        // read hudViewModel.selectedHUD.getValue().getNeedleResId()
                        hudViewModelSelectedHUDGetNeedleResId = hudViewModelSelectedHUDGetValue.getNeedleResId();
                        // read hudViewModel.selectedHUD.getValue().getScaleResId()
                        hudViewModelSelectedHUDGetScaleResId = hudViewModelSelectedHUDGetValue.getScaleResId();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(hudViewModel.selectedHUD.getValue().getNeedleResId())
                    androidxDatabindingViewDataBindingSafeUnboxHudViewModelSelectedHUDGetNeedleResId = androidx.databinding.ViewDataBinding.safeUnbox(hudViewModelSelectedHUDGetNeedleResId);
            }
        }
        // Example: enableMirror true gives -1, which the root later receives as its Y scale,
        // flipping the layout vertically; false or null unboxes to false and gives 1.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableMirror)
                androidxDatabindingViewDataBindingSafeUnboxEnableMirror = androidx.databinding.ViewDataBinding.safeUnbox(enableMirror);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnableMirror) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read enableMirror ? -1 : 1
                enableMirrorInt1 = ((androidxDatabindingViewDataBindingSafeUnboxEnableMirror) ? (-1) : (1));
        }
        if ((dirtyFlags & 0xd7L) != 0) {


            // Mask 0xc1 is lastLocation, viewModel and full invalidation; the location LiveData is
            // re-registered as local field 0 each time this runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastLocation()
                    viewModelLastLocation = viewModel.getLastLocation();
                }
                updateLiveDataRegistration(0, viewModelLastLocation);


                if (viewModelLastLocation != null) {
                    // read viewModel.lastLocation.getValue()
                    viewModelLastLocationValue = viewModelLastLocation.getValue();
                }
            }
            // Read under 0xd6 rather than only on speed changes so that a HUD change also redraws
            // the needle with a fresh speed value.
            if ((dirtyFlags & 0xd6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSpeed()
                    viewModelSpeed = viewModel.getSpeed();
                }
                updateLiveDataRegistration(2, viewModelSpeed);


                if (viewModelSpeed != null) {
                    // read viewModel.speed.getValue()
                    viewModelSpeedGetValue = viewModelSpeed.getValue();
                }
            }
        }
        // Mask 0xc9 rereads the settings config whenever location, radar point, view model or full
        // invalidation is dirty, since both getSpeed and getNearestRadarLimit take it.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read com.jalvibex.radar.helper.SettingsManager.INSTANCE.getSettingsConfig()
                viewModelInfoSettingsSettingsConfig = com.jalvibex.radar.helper.SettingsManager.INSTANCE.getSettingsConfig();
            // The speed abbreviation is read only on full invalidation; a unit change reaches the
            // labels only after invalidateAll.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModelInfoSettingsSettingsConfig != null) {
                        // read com.jalvibex.radar.helper.SettingsManager.INSTANCE.getSettingsConfig().getDistanceUnit()
                        infoSettingsSettingsConfigDistanceUnit = viewModelInfoSettingsSettingsConfig.getDistanceUnit();
                    }


                    if (infoSettingsSettingsConfigDistanceUnit != null) {
                        // read com.jalvibex.radar.helper.SettingsManager.INSTANCE.getSettingsConfig().getDistanceUnit().getSpeedAbbreviation()
                        infoSettingsSettingsConfigDistanceUnitGetSpeedAbbreviation = infoSettingsSettingsConfigDistanceUnit.getSpeedAbbreviation();
                    }
            }
        }
        // With no HUD value all three resource ids are 0, and setSpeedTextBias receives null.
        if ((dirtyFlags & 0x92L) != 0) {

            this.imageView21.setImageResource(hudViewModelSelectedHUDGetScaleResId);
            this.imageView22.setImageResource(hudViewModelSelectedHUDGetIconCircleResId);
            com.jalvibex.radar.ui.headupdisplay.HeadUpDisplayFragment.setSpeedTextBias(this.mboundView4, hudViewModelSelectedHUDGetValue);
            this.needleImageV.setImageResource(androidxDatabindingViewDataBindingSafeUnboxHudViewModelSelectedHUDGetNeedleResId);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // setScaleY is available from API 11, hence the build check before mirroring the root.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setScaleY(enableMirrorInt1);
            }
        }
        if ((dirtyFlags & 0xd6L) != 0) {

            // Runs after the needle drawable is set above, so the line is computed on the current
            // needle image.
            com.jalvibex.radar.ui.headupdisplay.HeadUpDisplayFragment.setSpeedLine(this.needleImageV, viewModelSpeedGetValue, hudViewModelSelectedHUDGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Location and settings go to the fragment's adapter, which fills textView22; both may
            // be null.
            com.jalvibex.radar.ui.headupdisplay.HeadUpDisplayFragment.getSpeed(this.textView22, viewModelLastLocationValue, viewModelInfoSettingsSettingsConfig);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Both unit labels get the same abbreviation, which stays null if settings or unit are
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, infoSettingsSettingsConfigDistanceUnitGetSpeedAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, infoSettingsSettingsConfigDistanceUnitGetSpeedAbbreviation);
        }
        // Mask 0x88 is radar point or full invalidation; the settings config read under 0xc9 is
        // always current here because 0xc9 contains both bits.
        if ((dirtyFlags & 0x88L) != 0) {

            com.jalvibex.radar.ui.headupdisplay.HeadUpDisplayFragment.getNearestRadarLimit(this.textView24, radarPoiEntity, viewModelInfoSettingsSettingsConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastLocation
        flag 1 (0x2L): hudViewModel.selectedHUD
        flag 2 (0x4L): viewModel.speed
        flag 3 (0x8L): radarPoiEntity
        flag 4 (0x10L): hudViewModel
        flag 5 (0x20L): enableMirror
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): enableMirror ? -1 : 1
        flag 9 (0x200L): enableMirror ? -1 : 1
    flag mapping end*/
}
