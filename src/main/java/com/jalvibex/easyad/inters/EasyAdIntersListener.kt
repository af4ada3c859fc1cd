/*
 * Callback contract for interstitial events; most ad events pass a nullable ad id, and failures
 * pass a nullable error code.
 */
package com.jalvibex.easyad.inters

interface EasyAdIntersListener {
    fun onLoaded()
    fun onClicked(adId: String?)
    fun onShown(adId: String?)
    fun onDismissed(adId: String?)
    fun onReady()
    fun onFail(errorCode: Int?)
    fun onComplete(adId: String?)
    fun onTimeout()
    fun onSubscribed()
    fun onNotEnabledToLoad()
}
