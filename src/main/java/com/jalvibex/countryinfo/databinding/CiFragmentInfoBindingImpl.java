package com.jalvibex.countryinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.countryinfo.BR;
import com.jalvibex.countryinfo.R;

/**
 * Binds Country fields into five text views. Dirty bit 0x1 means a new country and 0x2 means full
 * invalidation. Either bit rebinds all five texts.
 */
public class CiFragmentInfoBindingImpl extends CiFragmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have only an id to slots in the bindings array. Slots 0–5 are the root
        // and the five bound text views, which are found by tag instead. These views fill slots
        // 6–24, and a new id needs a slot below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_image_box, 6);
        sViewsWithIds.put(R.id.country_image, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.frameLayout11, 10);
        sViewsWithIds.put(R.id.country_name, 11);
        sViewsWithIds.put(R.id.frameLayout22, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.country_letter_code_title, 14);
        sViewsWithIds.put(R.id.frameLayout2, 15);
        sViewsWithIds.put(R.id.frameLayout3, 16);
        sViewsWithIds.put(R.id.international_dialing_title, 17);
        sViewsWithIds.put(R.id.frameLayout4, 18);
        sViewsWithIds.put(R.id.frameLayout5, 19);
        sViewsWithIds.put(R.id.country_time_zone_title, 20);
        sViewsWithIds.put(R.id.frameLayout6, 21);
        sViewsWithIds.put(R.id.frameLayout7, 22);
        sViewsWithIds.put(R.id.official_languages_title, 23);
        sViewsWithIds.put(R.id.frameLayout8, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CiFragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the highest index, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CiFragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Bound views carry layout tags only so mapping can find them. Clearing the tags frees
        // each view's tag for other use.
        this.countryLetterCodeText.setTag(null);
        this.countryNameText.setTag(null);
        this.countryTimeZoneText.setTag(null);
        this.internationalDialingText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officialLanguagesText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The texts stay empty until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 loses nothing, since 0x2
                // alone rebinds everything.
                mDirtyFlags = 0x2L;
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
        // Returns false for ids this layout doesn't declare, so callers can tell the value was
        // ignored. A non-Country value for BR.country throws ClassCastException.
        boolean variableSet = true;
        if (BR.country == variableId) {
            setCountry((com.jalvibex.countryinfo.models.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.jalvibex.countryinfo.models.Country Country) {
        // The field is written before the flag so the pass scheduled below reads the new value.
        // Null is accepted and clears all five texts.
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setCountry during a pass then sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCountryTimezone = null;
        com.jalvibex.countryinfo.models.Country country = mCountry;
        java.lang.String countryCountryTranslatedName = null;
        java.lang.String countryLetterCodeCountryLetterCode = null;
        java.lang.String countryCountryPhoneCode = null;
        java.lang.String countryOfficialLanguagesCountryOfficialLanguages = null;

        // With a null country every value stays null, so the texts are cleared rather than left
        // stale.
        if ((dirtyFlags & 0x3L) != 0) {



                if (country != null) {
                    // read country.countryTimezone
                    countryCountryTimezone = country.getCountryTimezone();
                    // read country.countryTranslatedName
                    countryCountryTranslatedName = country.getCountryTranslatedName();
                    // read country.countryLetterCode
                    countryLetterCodeCountryLetterCode = country.getCountryLetterCode();
                    // read country.countryPhoneCode
                    countryCountryPhoneCode = country.getCountryPhoneCode();
                    // read country.countryOfficialLanguages
                    countryOfficialLanguagesCountryOfficialLanguages = country.getCountryOfficialLanguages();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryLetterCodeText, countryLetterCodeCountryLetterCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, countryCountryTranslatedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTimeZoneText, countryCountryTimezone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.internationalDialingText, countryCountryPhoneCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officialLanguagesText, countryOfficialLanguagesCountryOfficialLanguages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
