/*
 * Sends library messages to Android Logcat at info, debug or error level, each under a tag made
 * from one shared prefix plus a level suffix.
 */
@file:JvmName("SubscriptionManagerKt")

package com.easy.subscription

import android.util.Log

private const val SUBSCRIPTION_LOG_TAG = "EasySubscription"

internal fun String.log() {
    Log.i("$SUBSCRIPTION_LOG_TAG-INFO", this)
}

internal fun String.logDebug() {
    Log.d("$SUBSCRIPTION_LOG_TAG-DEBUG", this)
}

internal fun String.logError() {
    Log.e("$SUBSCRIPTION_LOG_TAG-ERROR", this)
}

/**
 * Renamed on the JVM because the String.log() extension also compiles to a static log(String) in
 * this file class, so the two signatures would clash; logError below has the same issue.
 */
@JvmName("logMessage")
internal fun log(message: String) = message.log()

@JvmName("logErrorMessage")
internal fun logError(message: String) = message.logError()
