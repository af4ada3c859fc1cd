/*
 * Abstract launcher activity base that passes this design's splash defaults to LauncherActivity:
 * bottom formation, animation off, the rear loading animation, splash on, 3000 ms.
 */
package com.jalvibex.designrear

import com.jalvibex.easyad.splash.LauncherActivity
import com.jalvibex.easyad.splash.SplashFormation

abstract class RearSplash(
    splashFormation: SplashFormation = SplashFormation.BOTTOM,
    splashAnimationEnabled: Boolean = false,
    animationRes: Int = R.raw.animation_loading_rear,
    splashEnabled: Boolean = true,
    splashDuration: Long = 3000
) : LauncherActivity(
    splashFormation,
    animationRes,
    splashAnimationEnabled,
    splashEnabled,
    splashDuration
) {

}
