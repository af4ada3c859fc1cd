/*
 * Builds two NavOptions once and shares them. Both slide the entering screen in from the right and
 * the leaving screen out to the left.
 */
package com.jalvibex.easyadutils.apputils

import androidx.navigation.NavOptions
import com.jalvibex.easyadutils.R

/** Navigation options with the slide animations of the modules' screens. */
object AnimationBuilder {
    /**
     * The pop animations stay unset here, so back navigation gets none of these slides.
     */
    val fromRightAnimations: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.from_right)
        .setExitAnim(R.anim.to_left)
        .build()

    /**
     * Back navigation reuses the same forward slide resources.
     */
    val toRightAnimations: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.from_right)
        .setExitAnim(R.anim.to_left)
        .setPopEnterAnim(R.anim.from_right)
        .setPopExitAnim(R.anim.to_left)
        .build()
}
