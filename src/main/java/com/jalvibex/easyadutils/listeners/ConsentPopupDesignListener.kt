/*
 * Single-method contract: onShow receives a callback taking a Boolean result.
 */
package com.jalvibex.easyadutils.listeners

interface ConsentPopupDesignListener {
    fun onShow(callback: (Boolean) -> Unit)
}
