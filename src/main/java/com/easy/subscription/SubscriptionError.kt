/*
 * Carries a provider's error code and message, and names the one-argument callback type.
 */
package com.easy.subscription

/** A failure reported by a subscription provider. */
data class SubscriptionError(val code: Int, val message: String)

typealias Callback<T> = (T) -> Unit
