// Stand-in for RevenueCat's Purchases (RevenueCat is not served by the package registries).
// Called by the project: Purchases.configure(configuration), Purchases.sharedInstance,
// collectDeviceIdentifiers(), setAdjustID(id), and the callback forms getOfferingsWith,
// getCustomerInfoWith, purchaseWith, restorePurchasesWith (see ListenerConversions.kt).
//
// Behaviour: no store is reachable, so the customer is UNPAID: customer info has no active
// entitlement, restore answers the same unpaid customer info, and every purchase fails with a
// PurchasesError (PurchaseNotAllowedError, or StoreProblemError for a package that is not in the
// catalogue). Offerings come from a small in-code catalogue (offering "default" with weekly,
// monthly and annual packages) that a test may replace through Purchases.catalogue.
// TEST ONLY: Purchases.grantEntitlementForTest(id) adds an active entitlement and
// Purchases.revokeEntitlementsForTest() removes them again; no main code calls either.
// Callbacks are delivered on the main thread.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Purchases private constructor(private val configuration: PurchasesConfiguration) {

    @Volatile
    private var collectsDeviceIdentifiers = false

    @Volatile
    private var attributedAdjustId: String? = null

    fun collectDeviceIdentifiers() {
        // Only sets a flag nothing reads; RevenueCat collects device identifiers and sends them as
        // subscriber attributes.
        collectsDeviceIdentifiers = true
    }

    fun setAdjustID(adjustID: String?) {
        // Only stored; RevenueCat sends the Adjust ID to its backend as a subscriber attribute.
        attributedAdjustId = adjustID
    }

    internal fun currentOfferings(): Offerings {
        val offerings = catalogue
        val all = LinkedHashMap<String, Offering>()
        for (offering in offerings) all[offering.identifier] = offering
        // From the in-code catalogue; RevenueCat fetches offerings from its backend.
        return Offerings(all[currentOfferingIdentifier], all)
    }

    internal fun currentCustomerInfo(): CustomerInfo {
        val granted = synchronized(grantedEntitlements) { grantedEntitlements.toList() }
        val entitlements = LinkedHashMap<String, EntitlementInfo>()
        // Only test-granted entitlements appear; RevenueCat answers the customer's purchases from
        // its backend.
        for (id in granted) entitlements[id] = EntitlementInfo(id, isActive = true)
        return CustomerInfo(EntitlementInfos(entitlements))
    }

    internal fun purchaseError(params: PurchaseParams): PurchasesError {
        val wanted = params.packageToPurchase.product.id
        val known = catalogue.any { offering ->
            offering.availablePackages.any { it.product.id == wanted }
        }
        return if (known) {
            PurchasesError(
                PurchasesErrorCode.PurchaseNotAllowedError,
                "No billing store is available to buy $wanted"
            )
        } else {
            PurchasesError(PurchasesErrorCode.StoreProblemError, "Product $wanted not found in the store")
        }
    }

    companion object {
        @Volatile
        private var configured: Purchases? = null
        private val grantedEntitlements = LinkedHashSet<String>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** The offerings on sale; the one named [currentOfferingIdentifier] is the current one. */
        @JvmStatic
        @Volatile
        var catalogue: List<Offering> = defaultCatalogue()

        @JvmStatic
        @Volatile
        var currentOfferingIdentifier: String = "default"

        @JvmStatic
        val sharedInstance: Purchases
            get() = configured
                ?: throw UninitializedPropertyAccessException(
                    "Purchases has not been configured: call Purchases.configure first"
                )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            // The API key and context are never used; RevenueCat starts syncing with its backend
            // here.
            val purchases = Purchases(configuration)
            configured = purchases
            return purchases
        }

        /** TEST ONLY: makes [entitlementId] an active entitlement of the customer. */
        @JvmStatic
        fun grantEntitlementForTest(entitlementId: String) {
            synchronized(grantedEntitlements) { grantedEntitlements.add(entitlementId) }
        }

        /** TEST ONLY: takes back every entitlement granted with [grantEntitlementForTest]. */
        @JvmStatic
        fun revokeEntitlementsForTest() {
            synchronized(grantedEntitlements) { grantedEntitlements.clear() }
        }

        internal fun post(block: () -> Unit) {
            mainHandler.post(block)
        }

        private fun defaultCatalogue(): List<Offering> {
            val offering = "default"
            fun pkg(id: String, type: PackageType, productId: String, title: String, amount: Double) =
                Package(
                    id, type,
                    StoreProduct(productId, title, "$title premium subscription", Price.of(amount, "USD")),
                    offering
                )
            return listOf(
                Offering(
                    offering,
                    listOf(
                        pkg("\$rc_weekly", PackageType.WEEKLY, "premium_weekly", "Weekly", 2.99),
                        pkg("\$rc_monthly", PackageType.MONTHLY, "premium_monthly", "Monthly", 7.99),
                        pkg("\$rc_annual", PackageType.ANNUAL, "premium_annual", "Annual", 39.99)
                    )
                )
            )
        }
    }
}
