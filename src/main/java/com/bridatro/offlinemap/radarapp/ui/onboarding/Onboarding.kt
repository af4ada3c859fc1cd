/*
 * Lists the onboarding pages in display order, each tying a page number to its title and body
 * strings, a still image, a raw animation resource and two circle drawables.
 */
package com.bridatro.offlinemap.radarapp.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.bridatro.offlinemap.radarapp.R

enum class Onboarding(
    val pageId: Int,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int,
    @DrawableRes val imageResId: Int,
    @RawRes val lottieResId: Int,
    @DrawableRes val circle1ResId: Int,
    @DrawableRes val circle2ResId: Int
) {
    /**
     * Page numbers start at 1 and follow declaration order, so each pageId equals its ordinal plus
     * one.
     */
    PAGE_1(
        1, R.string.location_tracker, R.string.keep_your_loved_ones_safe_and_secure_with_location_finder,
        R.drawable.img3, R.raw.onb3, R.drawable.circle5, R.drawable.circle6
    ),
    PAGE_2(
        2, R.string.offline_maps, R.string.navigate_in_offline_maps_and_download_map_views_easily,
        R.drawable.img1, R.raw.onb1, R.drawable.circle1, R.drawable.circle2
    ),
    PAGE_3(
        3, R.string.radar_detector, R.string.maintain_speed_limits_optimize_safe_driving_experience,
        R.drawable.img2, R.raw.onb2, R.drawable.circle4, R.drawable.circle3
    )
}
