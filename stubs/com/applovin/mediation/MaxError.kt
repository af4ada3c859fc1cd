// Stand-in for AppLovin MAX's MaxError (AppLovin is not served by the package registries).
// The members the project reads: code and message. NoFillMaxError is what every load reports here.
package com.applovin.mediation

interface MaxError {
    val code: Int
    val message: String
}

internal class NoFillMaxError(adUnitId: String) : MaxError {
    override val code: Int = NO_FILL_CODE
    override val message: String = "No fill for ad unit $adUnitId"
    override fun toString(): String = "MaxError(code=$code, message=$message)"

    companion object {
        const val NO_FILL_CODE = 204
    }
}
