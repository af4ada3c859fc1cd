package com.jalvibex.easyad.splash

/**
 * Both are file-private, so no other file can reference them.
 */
private val TAG = "LauncherActivity"
private val SPLASH_ACTIVITY_NAME = "SplashActivity"
