/*
 * Implements the onboarding page binding: it maps the inflated views into slots, keeps a word of
 * dirty flags, and copies the page's resource ids into the views. setOnboarding and invalidateAll
 * each set a bit and call requestRebind. The rebind they schedule later runs executeBindings,
 * which takes and clears the flags under the lock and then changes the views outside it. The
 * constructor must end with setRootTag and invalidateAll so that the root maps back to this
 * binding and the first page is drawn.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.offlinemap.radarapp.BR;
import com.bridatro.offlinemap.radarapp.R;

/**
 * Binds one variable, onboarding. Dirty bit 0x1 is that variable and 0x2 stands for invalidateAll;
 * every expression depends on both, so the mask 0x3 covers them all.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes, for views found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Bound views are found by their binding_N tags (slots 1 to 9). Only lottieAnimV, which
        // has an id and no expression, is found by id; it takes the next slot, 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimV, 10);
    }
    /**
     * Holds the root privately because the abstract class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding reads as pending until first executed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the view tree once through mapBindings to fill the slot array, then hands the array to
     * the private constructor.
     */
    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot, the nine tagged views and one id. It must exceed the highest slot
        // index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. A slot that holds a different view type makes the cast
     * throw here.
     */
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example imageView3
        // is slot 1 but is passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding_N tags left on the bound views now that the slots are filled, so
        // those markers do not stay as view tags.
        this.circlePage1a.setTag(null);
        this.circlePage1b.setTag(null);
        this.circlePage2a.setTag(null);
        this.circlePage2b.setTag(null);
        this.circlePage3a.setTag(null);
        this.circlePage3b.setTag(null);
        this.imageView3.setTag(null);
        // Slot 0 is always the root, which here is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags read during mapping, so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        this.textTextV.setTag(null);
        this.titleTextV.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding and bind can find it
        // again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 instead of OR-ing. Every expression tests mask 0x3,
                // so this bit alone redraws everything.
                mDirtyFlags = 0x2L;
        }
        // Scheduled outside the lock, after the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.onboarding. Any other id is reported as false so the caller can
        // tell that this layout has no such variable.
        if (BR.onboarding == variableId) {
            // A value that is not an Onboarding throws ClassCastException at this cast.
            setOnboarding((com.bridatro.offlinemap.radarapp.ui.onboarding.Onboarding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboarding(@Nullable com.bridatro.offlinemap.radarapp.ui.onboarding.Onboarding Onboarding) {
        // The field is written outside the lock. Only the dirty bit is updated under
        // synchronization.
        this.mOnboarding = Onboarding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets any listener registered for BR.onboarding on this binding hear of the change before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.onboarding);
        super.requestRebind();
    }

    /**
     * Onboarding is a plain enum, not an Observable, so no field is registered and nothing can
     * trigger a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the resource ids of the page and applies them. A null page gives ids of 0: the texts
     * are cleared rather than looked up (0 is no string) and the images are removed. Each balloon
     * pair shows the page's circle1ResId / circle2ResId only when its number is the pageId.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step. A setter that runs during the bind
            // therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int onboardingTitleResId = 0;
        int onboardingTextResId = 0;
        int onboardingImageResId = 0;
        int onboardingCircle1ResId = 0;
        int onboardingCircle2ResId = 0;
        int onboardingPageId = 0;
        int onboardingPageIdInt1OnboardingCircle1ResIdInt0 = 0;
        int onboardingPageIdInt1OnboardingCircle2ResIdInt0 = 0;
        int onboardingPageIdInt2OnboardingCircle1ResIdInt0 = 0;
        int onboardingPageIdInt2OnboardingCircle2ResIdInt0 = 0;
        int onboardingPageIdInt3OnboardingCircle1ResIdInt0 = 0;
        int onboardingPageIdInt3OnboardingCircle2ResIdInt0 = 0;
        // Read once into a local, so the whole pass uses the same page even if setOnboarding runs
        // meanwhile.
        com.bridatro.offlinemap.radarapp.ui.onboarding.Onboarding onboarding = mOnboarding;

        // This test is always true when the pass comes from invalidateAll or setOnboarding, since
        // both set a bit inside 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                if (onboarding != null) {
                    // read onboarding.titleResId
                    onboardingTitleResId = onboarding.getTitleResId();
                    // read onboarding.textResId
                    onboardingTextResId = onboarding.getTextResId();
                    // read onboarding.imageResId
                    onboardingImageResId = onboarding.getImageResId();
                    // read onboarding.circle1ResId
                    onboardingCircle1ResId = onboarding.getCircle1ResId();
                    // read onboarding.circle2ResId
                    onboardingCircle2ResId = onboarding.getCircle2ResId();
                    // read onboarding.pageId
                    onboardingPageId = onboarding.getPageId();
                }

                // read onboarding.pageId == 1 ? onboarding.circle1ResId : 0 (and the other pairs)
                onboardingPageIdInt1OnboardingCircle1ResIdInt0 = ((onboardingPageId == 1) ? (onboardingCircle1ResId) : (0));
                // Example: pageId 2 leaves the page-1 and page-3 values at 0 and gives
                // circlePage2a/2b the two circle ids. A pageId outside 1 to 3 leaves all six
                // values at 0.
                onboardingPageIdInt1OnboardingCircle2ResIdInt0 = ((onboardingPageId == 1) ? (onboardingCircle2ResId) : (0));
                onboardingPageIdInt2OnboardingCircle1ResIdInt0 = ((onboardingPageId == 2) ? (onboardingCircle1ResId) : (0));
                onboardingPageIdInt2OnboardingCircle2ResIdInt0 = ((onboardingPageId == 2) ? (onboardingCircle2ResId) : (0));
                onboardingPageIdInt3OnboardingCircle1ResIdInt0 = ((onboardingPageId == 3) ? (onboardingCircle1ResId) : (0));
                onboardingPageIdInt3OnboardingCircle2ResIdInt0 = ((onboardingPageId == 3) ? (onboardingCircle2ResId) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six balloons are set on every pass, so the balloons of the previous page are
            // cleared when the page changes.
            this.circlePage1a.setImageResource(onboardingPageIdInt1OnboardingCircle1ResIdInt0);
            this.circlePage1b.setImageResource(onboardingPageIdInt1OnboardingCircle2ResIdInt0);
            this.circlePage2a.setImageResource(onboardingPageIdInt2OnboardingCircle1ResIdInt0);
            this.circlePage2b.setImageResource(onboardingPageIdInt2OnboardingCircle2ResIdInt0);
            this.circlePage3a.setImageResource(onboardingPageIdInt3OnboardingCircle1ResIdInt0);
            this.circlePage3b.setImageResource(onboardingPageIdInt3OnboardingCircle2ResIdInt0);
            this.imageView3.setImageResource(onboardingImageResId);
            // The 0 check keeps id 0 away from the resource lookup, which would fail.
            // setText(null) shows empty text instead.
            if (onboardingTextResId != 0) {
                this.textTextV.setText(onboardingTextResId);
            }
            else {
                this.textTextV.setText(null);
            }
            if (onboardingTitleResId != 0) {
                this.titleTextV.setText(onboardingTitleResId);
            }
            else {
                this.titleTextV.setText(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onboarding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
