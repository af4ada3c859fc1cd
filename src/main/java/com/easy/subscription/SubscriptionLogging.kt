package com.easy.subscription

/**
 * Event logging interface.
 */
interface SubscriptionLogging {

    /**
     * Invoked whenever an error occurred while trying to fetch subscription items.
     *
     * @param errorMessage fetch error message
     */
    fun logItemsFetchError(errorMessage: String) {
        // Fetch failures carry no entitlement id, unlike the purchase, restore and subscription
        // errors.
        logError("Error occurred while fetching product items : $errorMessage")
    }

    /**
     * Invoked after trying to fetch subscription items.
     *
     * @param count fetched item count
     */
    fun logItemsFetchResult(count: Int) {
        // A count of zero or a negative count both produce the not-found message.
        log(if (count > 0) "$count product items found." else "Could not find any product items!")
    }

    /**
     * Invoked after purchase completed
     *
     * @param success was purchase successful or not
     * @param entitlementId entitlement id
     */
    fun logPurchase(success: Boolean, entitlementId: String = "") {
        // entitlementId is optional only for this method. Overrides inherit this default, since
        // Kotlin forbids restating it.
        log(if (success) "Purchased with '$entitlementId' entitlement id." else "No purchase with '$entitlementId' entitlement id!")
    }

    /**
     * Invoked after any error occurs while purchasing an item.
     *
     * @param entitlementId entitlement id
     * @param errorMessage purchase error message
     */
    fun logPurchaseError(entitlementId: String, errorMessage: String) {
        // The id is quoted so that a blank or padded value stays visible in the message.
        logError("Purchase error with '$entitlementId' entitlement id: $errorMessage")
    }

    /**
     * Invoked after restoring purchase completed.
     *
     * @param success was restoring successful or not
     * @param entitlementId entitlement id
     */
    fun logRestore(success: Boolean, entitlementId: String) {
        log(if (success) "Restored purchase with '$entitlementId' entitlement id." else "No Restored purchase with '$entitlementId' entitlement id!")
    }

    /**
     * Invoked after any error occurs while restoring an existing purchase.
     *
     * @param entitlementId entitlement id
     * @param errorMessage restore error message
     */
    fun logRestoreError(entitlementId: String, errorMessage: String) {
        logError("Restore purchase error with '$entitlementId' entitlement id: $errorMessage")
    }

    /**
     * Invoked after any error occurs while checking subscription status.
     *
     * @param entitlementId entitlement id
     * @param errorMessage subscription error message
     */
    fun logSubscriptionError(entitlementId: String, errorMessage: String) {
        logError("Subscription error with '$entitlementId' entitlement id: $errorMessage")
    }

    /**
     * Invoked when subscription status changes.
     *
     * @param success was user's subscription status active or not
     * @param entitlementId entitlement id
     */
    fun logSubscriptionStatus(success: Boolean, entitlementId: String) {
        // success tells whether the subscription is active, not whether the check succeeded. Check
        // failures go to logSubscriptionError instead.
        log(if (success) "Subscribed with '$entitlementId' entitlement id." else "No subscription with '$entitlementId' entitlement id!")
    }
}
