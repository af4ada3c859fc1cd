/*
 * Describes each head-up display style: its icon, scale and needle drawables, the top speed its
 * scale shows and where the speed text sits, with needle data only for the gauge style.
 */
package com.jalvibex.radar.ui.headupdisplay

import androidx.annotation.DrawableRes
import com.jalvibex.radar.R

/**
 * Head-up display styles. A style without a needle shows only the speed text; biasRange places the
 * speed text (vertical, horizontal) over the scale.
 */
enum class HUD(
    @DrawableRes val iconRectangularResId: Int,
    @DrawableRes val iconCircleResId: Int,
    @DrawableRes val scaleResId: Int,
    @DrawableRes val needleResId: Int?,
    val needleRotationRange: Pair<Number, Number>?,
    val scaleMaxSpeed: Int,
    val biasRange: Pair<Number, Number>
) {
    /**
     * The needle's rotation limits span 240, from -120 to 120, which equals this scale's top speed
     * of 240.
     */
    GAUGE(
        R.drawable.rd_hud_gauge_rect, R.drawable.rd_hud_gauge_circle, R.drawable.rd_hud_gauge_scale,
        R.drawable.rd_hud_needle, Pair(-120, 120), 240, Pair(0.7, 0.5)
    ),
    DIGITAL(
        R.drawable.rd_hud_digital_rect, R.drawable.rd_hud_digital_circle, R.drawable.rd_hud_digital_scale,
        null, null, 200, Pair(0.5, 0.5)
    )
}
