@file:JvmName("BaseNativeKt")

package com.jalvibex.easyad.natives

// Constants for remote config color keys
const val NATIVE_BUTTON_COLOR_OPTION_1 = "native_button_color_option_1"
/**
 * These are the remote config values, not keys, that pick option 2 or 3 in getNativeButtonColor.
 */
const val NATIVE_BUTTON_COLOR_OPTION_2 = "native_button_color_option_2"
const val NATIVE_BUTTON_COLOR_OPTION_3 = "native_button_color_option_3"
