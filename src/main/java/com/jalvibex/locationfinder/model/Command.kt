/*
 * Lists the command types, each of which Gson maps to and from the same name as the constant.
 */
package com.jalvibex.locationfinder.model

import com.google.gson.annotations.SerializedName
import com.jalvibex.locationfinder.R

/**
 * notificationTitleText holds a string resource id; the three location commands carry 0 instead of
 * a resource.
 */
enum class Command(val notificationTitleText: Int) {
    @SerializedName("LOCATION_START")
    LOCATION_START(0),

    @SerializedName("LOCATION_STOP")
    LOCATION_STOP(0),

    @SerializedName("LOCATION_NEW")
    LOCATION_NEW(0),

    @SerializedName("PERMISSION_NEW")
    PERMISSION_NEW(R.string.new_follow_request),

    @SerializedName("PERMISSION_APPROVED")
    PERMISSION_APPROVED(R.string.following_request_approved)
}
