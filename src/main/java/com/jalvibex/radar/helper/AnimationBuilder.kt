/*
 * Builds one shared NavOptions once, with enter and exit animations only; the pop animations stay
 * unset.
 */
package com.jalvibex.radar.helper

import androidx.navigation.NavOptions
import com.jalvibex.radar.R

/** Navigation options with the slide animations of the radar screens. */
object AnimationBuilder {
    val fromRightAnimations: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.from_right)
        .setExitAnim(R.anim.to_left)
        .build()
}
