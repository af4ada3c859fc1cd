/*
 * Lists the app's feature modules, pairing title and description string resources with a
 * navigation destination id for each.
 */
package com.jalvibex.radar.model

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.jalvibex.radar.R

enum class Module(@StringRes val title: Int,
                  @StringRes val description: Int,
                  @IdRes val destination: Int
) {
    /**
     * Destination is 0 here rather than a resource id.
     */
    LOCATION_FINDER(R.string.location_finder, R.string.excellent_display, 0),
    HEAD_UP_DISPLAY(R.string.head_up_display, R.string.excellent_display, R.id.rd_headUpDisplayFragment),
    RADAR_DETECTOR(R.string.radar_detector, R.string.up_to_date_radars, R.id.rd_radarDetectorFragment),
}
