// Stand-in for RevenueCat's PurchasesError and PurchasesErrorCode (RevenueCat is not served by the
// package registries). The members the project reads: error.code.code and error.message.
package com.revenuecat.purchases

/**
 * Only two of RevenueCat's many error codes.
 */
enum class PurchasesErrorCode(val code: Int, internal val description: String) {
    StoreProblemError(2, "There was a problem with the store."),
    PurchaseNotAllowedError(3, "The device or user is not allowed to make the purchase.")
}

class PurchasesError(
    val code: PurchasesErrorCode,
    private val underlyingErrorMessage: String? = null
) {
    val message: String
        get() = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, message=$message, underlyingErrorMessage=$underlyingErrorMessage)"
}
