/*
 * Gson writes and reads these two constants as the lowercase strings from and to.
 */
package com.jalvibex.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class PermissionQueryType {
    @SerializedName("from") FROM,
    @SerializedName("to") TO
}
