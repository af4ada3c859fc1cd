/*
 * Timeout durations in milliseconds, each with a string key, and timeoutMap to look up a duration
 * by its key.
 */
package com.jalvibex.easyad

const val TIMEOUT_INTERS_VALUE = 15_000L
const val TIMEOUT_INTERS = "timeout_inters"

const val TIMEOUT_APP_OPEN_VALUE = 30_000L
const val TIMEOUT_APP_OPEN = "timeout_app_open"

const val UPDATE_STATUS = "update_status"


val timeoutMap = mapOf(
    TIMEOUT_INTERS to TIMEOUT_INTERS_VALUE,
    TIMEOUT_APP_OPEN to TIMEOUT_APP_OPEN_VALUE
)

const val TIME_MAX_VALUE = 120_000L
