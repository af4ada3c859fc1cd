/*
 * Implements the offer row. Each of the four setters sets one dirty bit and schedules a rebind,
 * and executeBindings turns a snapshot of those bits into updates for each view. isSelected picks
 * two drawables loaded through AppCompatResources. offer gives the name and the price. offer
 * together with offers gives the saving text computed by saving, and bestPrice gives the badge's
 * visibility. saving and hasYearlyPrice are static helpers that never touch a view.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.offlinemap.radarapp.BR;
import com.bridatro.offlinemap.radarapp.R;

/**
 * Binds four variables. Dirty bits: 0x1 offer, 0x2 isSelected, 0x4 bestPrice, 0x8 offers, and
 * 0x10 for invalidateAll. Each view is refreshed only when a variable it reads, or 0x10, is dirty.
 */
public class ItemOfferBindingImpl extends ItemOfferBinding  {

    /**
     * There are no included layouts and no views found by id, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has an expression, so all are found by their binding_N tags
        // and none by id.
        sViewsWithIds = null;
    }
    /**
     * Holds the root privately because the abstract class has no field for it. Its background
     * shows the selection.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding reads as pending until first executed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the view tree through mapBindings into six slots before the private constructor reads
     * them.
     */
    public ItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five tagged views binding_1 to binding_5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and then clears the tags that were used for mapping.
     */
    private ItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example offerPrice
        // is slot 4 but is passed third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views carried binding_N markers as tags. Clearing them frees setTag for other
        // uses.
        this.imageView34.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags read during mapping, so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        this.offerName.setTag(null);
        this.offerPrice.setTag(null);
        this.textView28.setTag(null);
        this.textView34.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding and bind can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10. That bit lies inside every mask used (0x11,
                // 0x12, 0x14, 0x19), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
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
        // Dispatches by BR id and returns false for unknown ids. The boolean variables are
        // unboxed, so a null or a non-Boolean value throws here.
        boolean variableSet = true;
        if (BR.offer == variableId) {
            setOffer((com.easy.subscription.ProductItem) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.bestPrice == variableId) {
            setBestPrice((boolean) variable);
        }
        else if (BR.offers == variableId) {
            // The list's element type is not checked by this cast.
            setOffers((java.util.List<com.easy.subscription.ProductItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.easy.subscription.ProductItem Offer) {
        // The value is stored outside the lock. Only the dirty bit is set under synchronization.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        // Marks only 0x2, so the next pass redraws the background and the radio and nothing else.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setBestPrice(boolean BestPrice) {
        // Marks only 0x4, so only the badge's visibility is recomputed.
        this.mBestPrice = BestPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bestPrice);
        super.requestRebind();
    }
    @Override
    public void setOffers(@Nullable java.util.List<com.easy.subscription.ProductItem> Offers) {
        // Setting offers alone redraws only the saving (mask 0x19), not the name or the price.
        this.mOffers = Offers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.offers);
        super.requestRebind();
    }

    /**
     * ProductItem and List are not Observable, so no field is registered and nothing can trigger a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A null offer clears the name and price and hides the saving; the selection and the badge
     * depend only on their booleans.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step. A setter that runs during the bind
            // therefore gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass sees one consistent set of values.
        com.easy.subscription.ProductItem offer = mOffer;
        boolean isSelected = mIsSelected;
        boolean bestPrice = mBestPrice;
        java.util.List<com.easy.subscription.ProductItem> offers = mOffers;
        android.graphics.drawable.Drawable isSelectedMboundView0ProductSelectedMboundView0ProductUnselected = null;
        android.graphics.drawable.Drawable isSelectedImageView34RadioSelectedImageView34RadioUnselected = null;
        java.lang.String offerLocalizedTypeContext = null;
        java.lang.String offerFormattedPrice = null;
        java.lang.String offersOfferSaving = null;
        int offersOfferSavingJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int bestPriceViewVISIBLEViewGONE = 0;

        // Mask 0x12 means isSelected changed or a full rebind is due. Both drawables are chosen
        // from the same boolean.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isSelected ? @drawable/product_selected : @drawable/product_unselected
                isSelectedMboundView0ProductSelectedMboundView0ProductUnselected = ((isSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.product_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.product_unselected)));
                // read isSelected ? @drawable/radio_selected : @drawable/radio_unselected
                isSelectedImageView34RadioSelectedImageView34RadioUnselected = ((isSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView34.getContext(), R.drawable.radio_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView34.getContext(), R.drawable.radio_unselected)));
        }
        // Mask 0x11 means offer changed or a full rebind is due. A null offer leaves both strings
        // null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (offer != null) {
                    // read offer.localizedType(context)
                    offerLocalizedTypeContext = offer.localizedType(getRoot().getContext());
                    // read offer.formattedPrice
                    offerFormattedPrice = offer.getFormattedPrice();
                }
        }
        // Mask 0x19 covers offer, offers and a full rebind, because the saving reads both
        // variables.
        if ((dirtyFlags & 0x19L) != 0) {

                // read saving(offers, offer)
                offersOfferSaving = saving(offers, offer);
                // read saving(offers, offer) != null ? View.VISIBLE : View.GONE
                offersOfferSavingJavaLangObjectNullViewVISIBLEViewGONE = ((offersOfferSaving != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 means bestPrice changed or a full rebind is due.
        if ((dirtyFlags & 0x14L) != 0) {

                // read bestPrice ? View.VISIBLE : View.GONE
                bestPriceViewVISIBLEViewGONE = ((bestPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Each drawable was loaded with the context of a view in this row.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView34, isSelectedImageView34RadioSelectedImageView34RadioUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectedMboundView0ProductSelectedMboundView0ProductUnselected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerName, offerLocalizedTypeContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPrice, offerFormattedPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.textView28.setVisibility(bestPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The text and the visibility come from the same saving value, so the view is GONE
            // exactly when the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, offersOfferSaving);
            this.textView34.setVisibility(offersOfferSavingJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }

    /**
     * The saving of offer against the dearest offer of offers, both taken per year (annualPrice),
     * as "-N%"; null when there is nothing to show. Lifetime and unknown offers have no yearly
     * price, so they neither get a saving nor count as the dearest. For example a monthly offer
     * at 4.99 (59.88 a year) and an annual one at 35.93 give the annual row "-40%".
     */
    @Nullable
    private static java.lang.String saving(@Nullable java.util.List<com.easy.subscription.ProductItem> offers, @Nullable com.easy.subscription.ProductItem offer) {
        // Checked before the loop, so a lifetime row returns null without scanning the list.
        if (offers == null || offer == null || !hasYearlyPrice(offer)) {
            return null;
        }
        // Starts at 0, so a list with no yearly-priced item leaves dearest at 0 and the check
        // below returns null.
        double dearest = 0;
        // If offer is in the list, its own price counts too. Null entries are skipped.
        for (com.easy.subscription.ProductItem item : offers) {
            if (item != null && hasYearlyPrice(item)) {
                dearest = Math.max(dearest, item.getAnnualPrice());
            }
        }
        double own = offer.getAnnualPrice();
        // own >= dearest covers the dearest row itself. For example, 59.88 against 59.88 gives no
        // saving.
        if (dearest <= 0 || own >= dearest) {
            return null;
        }
        // Worked example: 35.93 / 59.88 ≈ 0.60003. One minus that, times 100, is about 39.997,
        // which rounds to 40.
        long percent = Math.round((1 - own / dearest) * 100);
        // A saving under 0.5% rounds to 0 and is hidden rather than shown as "-0%".
        return percent > 0 ? "-" + percent + "%" : null;
    }

    private static boolean hasYearlyPrice(@NonNull com.easy.subscription.ProductItem item) {
        // Only these two types are excluded. Every other type counts as having a yearly price.
        return item.getType() != com.easy.subscription.DurationType.LIFE_TIME
                && item.getType() != com.easy.subscription.DurationType.UNKNOWN;
    }
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): bestPrice
        flag 3 (0x8L): offers
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
