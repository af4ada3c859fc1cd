package com.jalvibex.easyad.splash

/**
 * Where the splash places its content; public, since LauncherActivity's constructor takes it.
 */
enum class SplashFormation {
    BOTTOM,
    MIDDLE
}
