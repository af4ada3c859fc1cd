// Stand-in for AppLovin MAX's MaxNativeAdViewBinder (AppLovin is not served by the package
// registries). The native layout and the view ids inside it, built with
// MaxNativeAdViewBinder.Builder(layoutResourceId).
package com.applovin.mediation.nativeAds

class MaxNativeAdViewBinder private constructor(builder: Builder) {
    internal val layoutResourceId: Int = builder.layoutResourceId
    internal val titleTextViewId: Int = builder.titleTextViewId
    internal val bodyTextViewId: Int = builder.bodyTextViewId
    internal val iconImageViewId: Int = builder.iconImageViewId
    internal val mediaContentViewGroupId: Int = builder.mediaContentViewGroupId
    internal val optionsContentViewGroupId: Int = builder.optionsContentViewGroupId
    internal val callToActionButtonId: Int = builder.callToActionButtonId

    class Builder(internal val layoutResourceId: Int) {
        internal var titleTextViewId = 0
        internal var bodyTextViewId = 0
        internal var iconImageViewId = 0
        internal var mediaContentViewGroupId = 0
        internal var optionsContentViewGroupId = 0
        internal var callToActionButtonId = 0

        fun setTitleTextViewId(id: Int): Builder = apply { titleTextViewId = id }
        fun setBodyTextViewId(id: Int): Builder = apply { bodyTextViewId = id }
        fun setIconImageViewId(id: Int): Builder = apply { iconImageViewId = id }
        fun setMediaContentViewGroupId(id: Int): Builder = apply { mediaContentViewGroupId = id }
        fun setOptionsContentViewGroupId(id: Int): Builder = apply { optionsContentViewGroupId = id }
        fun setCallToActionButtonId(id: Int): Builder = apply { callToActionButtonId = id }

        fun build(): MaxNativeAdViewBinder = MaxNativeAdViewBinder(this)
    }
}
