// Stand-in for AdMost's AdMostViewBinder (the AdMost SDK is not served by the package registries).
// The native layout and the view ids inside it, built with AdMostViewBinder.Builder(layoutId).
package admost.sdk

class AdMostViewBinder private constructor(builder: Builder) {
    internal val layoutId: Int = builder.layoutId
    internal val iconImageId: Int = builder.iconImageId
    internal val titleId: Int = builder.titleId
    internal val callToActionId: Int = builder.callToActionId
    internal val textId: Int = builder.textId
    internal val attributionId: Int = builder.attributionId
    internal val mainImageId: Int = builder.mainImageId
    internal val backImageId: Int = builder.backImageId
    internal val privacyIconId: Int = builder.privacyIconId
    internal val isRoundedMode: Boolean = builder.isRoundedMode

    class Builder(internal val layoutId: Int) {
        internal var iconImageId = 0
        internal var titleId = 0
        internal var callToActionId = 0
        internal var textId = 0
        internal var attributionId = 0
        internal var mainImageId = 0
        internal var backImageId = 0
        internal var privacyIconId = 0
        internal var isRoundedMode = false

        fun iconImageId(id: Int): Builder = apply { iconImageId = id }
        fun titleId(id: Int): Builder = apply { titleId = id }
        fun callToActionId(id: Int): Builder = apply { callToActionId = id }
        fun textId(id: Int): Builder = apply { textId = id }
        fun attributionId(id: Int): Builder = apply { attributionId = id }
        fun mainImageId(id: Int): Builder = apply { mainImageId = id }
        fun backImageId(id: Int): Builder = apply { backImageId = id }
        fun privacyIconId(id: Int): Builder = apply { privacyIconId = id }
        fun isRoundedMode(rounded: Boolean): Builder = apply { isRoundedMode = rounded }

        fun build(): AdMostViewBinder = AdMostViewBinder(this)
    }
}
