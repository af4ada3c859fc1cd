// Stand-in for AdMost's AdMost entry point (the AdMost SDK is not served by the package registries).
// Called by the project: AdMost.getInstance(), init(configuration, listener), setCanRequestAds(Boolean),
// setPrivacyConsentListener(activity) { method -> }, trackIAP(...).
// Behaviour: init always succeeds (onInitCompleted is posted to the main thread); no ad ever fills
// (see AdMostInterstitial / AdMostView); the privacy consent method is decided from the device's
// country: "GDPR" in the EEA, the UK and Switzerland, "CCPA" in the US, "None" elsewhere.
// Purchases handed to trackIAP are kept in memory (trackedPurchases) since nothing is sent.
package admost.sdk.base

import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.Locale

class AdMost private constructor() {

    fun interface PrivacyConsentListener {
        fun onConsentMethod(method: String)
    }

    class TrackedPurchase(
        val purchaseData: String,
        val orderId: String?,
        val price: Double,
        val currency: String,
        val tags: List<String>,
        val isTest: Boolean
    )

    @Volatile
    private var canRequestAds: Boolean = true

    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener?) {
        postToMain { listener?.onInitCompleted() }
    }

    fun setCanRequestAds(canRequestAds: Boolean) {
        this.canRequestAds = canRequestAds
    }

    fun setPrivacyConsentListener(activity: Activity, listener: PrivacyConsentListener) {
        val method = consentMethodFor(Locale.getDefault().country)
        postToMain {
            if (!activity.isFinishing && !activity.isDestroyed) listener.onConsentMethod(method)
        }
    }

    fun trackIAP(
        purchaseData: String,
        orderId: String?,
        price: Double,
        currency: String,
        tags: Array<String>?,
        isTest: Boolean
    ) {
        val purchase = TrackedPurchase(
            purchaseData, orderId, price, currency, tags?.toList() ?: emptyList(), isTest
        )
        synchronized(purchases) { purchases.add(purchase) }
    }

    companion object {
        const val AD_ERROR_NO_FILL = 400

        private val instance = AdMost()
        private val purchases = ArrayList<TrackedPurchase>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private val GDPR_COUNTRIES = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB", "CH"
        )

        @JvmStatic
        fun getInstance(): AdMost = instance

        /** Purchases reported through trackIAP in this process, oldest first (a snapshot). */
        @JvmStatic
        val trackedPurchases: List<TrackedPurchase>
            get() = synchronized(purchases) { purchases.toList() }

        internal fun consentMethodFor(country: String): String = when (country.uppercase(Locale.ROOT)) {
            in GDPR_COUNTRIES -> "GDPR"
            "US" -> "CCPA"
            else -> "None"
        }

        internal fun postToMain(block: () -> Unit) {
            mainHandler.post(block)
        }
    }
}
