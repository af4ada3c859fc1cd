/*
 * Holds one Eventor record: ids, status, dates kept as strings, a Validation, and per-event, ping,
 * follow and location timing counts in seconds or cycles, all declared non-null.
 */
package com.jalvibex.locationfinder.model

data class Eventor(
    val __v: Int,
    val _id: String,
    val activatedDate: String,
    val createdDate: String,
    val pingCronPattern: String,
    val pingSeconds: Int,
    val sendingModeSecondsRequiredPerEvent: Int,
    val status: String,
    val stoppedModeCycleCountPerLocation: Int,
    val stoppedModeSecondsRequiredPerEvent: Int,
    val updatedDate: String,
    val validation: Validation,
    val secondsRequiredPerFollow: Int,
    val secondsRequiredPerLocation: Int,

    )
