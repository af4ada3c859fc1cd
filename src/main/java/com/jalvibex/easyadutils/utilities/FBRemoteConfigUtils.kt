package com.jalvibex.easyadutils.utilities

import android.util.Log

const val LOG_TAG: String = "EASYAD_RC"

/**
 * Each level adds a suffix to LOG_TAG, e.g. "EASYAD_RC - ERROR".
 */
@Suppress("unused")
internal fun logInfo(msg: String): Int { return Log.i("${LOG_TAG} - INFO",  msg)}
internal fun logError(msg: String): Int { return Log.e("${LOG_TAG} - ERROR", msg)}
internal fun logDebug(msg: String): Int { return Log.d("${LOG_TAG} - DEBUG", msg)}
