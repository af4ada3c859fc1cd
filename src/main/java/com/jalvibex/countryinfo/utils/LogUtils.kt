/*
 * Sends debug-level messages to Android's Log under one fixed tag.
 */
package com.jalvibex.countryinfo.utils

import android.util.Log

object LogUtils {
	private const val APP_LOG = "COUNTRY_INFO_MODULE_LOG"

	fun printLog(message: String) {
		Log.d(APP_LOG, message)
	}
}
