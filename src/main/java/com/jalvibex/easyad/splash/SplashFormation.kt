package com.jalvibex.easyad.splash

/**
 * Internal, so it can be used only inside this module.
 */
internal enum class SplashFormation {
    BOTTOM,
    MIDDLE
}
