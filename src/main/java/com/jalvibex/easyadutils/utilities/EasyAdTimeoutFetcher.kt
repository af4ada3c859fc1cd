package com.jalvibex.easyadutils.utilities

import java.util.concurrent.TimeUnit

object EasyAdTimeoutFetcher {

    /**
     * Calculates the timeout based on the remote config setting and install time.
     *
     * @param publishKey The remote config key.
     * @param installTime The time when the app was installed.
     * @return The calculated timeout.
     */
    fun getTimeout(publishKey: String, installTime: Long): Int {
        val booleanWithSource = FBRemoteConfigUtils.getBooleanWithSource(publishKey)
        val isResumeEnabled: Boolean = booleanWithSource.first
        val configValue: Int? = booleanWithSource.second
        // Only a value of exactly 2 counts; null or any other value does not.
        val isConfigValue2 = configValue == 2
        // Recent means within 3 days of installTime, e.g. installed 2 days ago is recent.
        val isRecent = System.currentTimeMillis() < installTime + TimeUnit.DAYS.toMillis(3)

        return getTimeoutDuration(isResumeEnabled, isConfigValue2, isRecent)
    }

    private fun getTimeoutDuration(
        isResumeEnabled: Boolean,
        isConfigValue2: Boolean,
        isRecent: Boolean
    ): Int {
        // Resume on with value 2 or past 3 days, or resume off past 3 days, gives 30000 ms;
        // otherwise 3000 ms.
        return if (
            (isResumeEnabled && (isConfigValue2 || !isRecent)) ||
            (!isResumeEnabled && !isRecent)
        ) {
            EasyAdConstants._30_SEC_TIMEOUT
        } else {
            EasyAdConstants._3_SEC_TIMEOUT
        }
    }
}
