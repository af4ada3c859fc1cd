/*
 * Host hooks for filling banner and native containers and handling menu clicks;
 * EasyAdModule.menuClick forwards to onMenuClicked.
 */
package com.jalvibex.easyadutils.listeners

import android.content.Context
import android.widget.LinearLayout

interface EasyAdIntegrationListener {
    fun onSetBanner(tag: String? = null, bannerContainer: LinearLayout)
    fun onSetNative(tag: String? = null, nativeContainer: LinearLayout)
    fun onMenuClicked(tag: String? = null, context: Context, onDismiss: Runnable)
}
