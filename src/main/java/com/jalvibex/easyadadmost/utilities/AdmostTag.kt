/*
 * Holds the tag strings that name each ad placement, grouped by screen (splash, resume, tutorial,
 * menu, main, module) and by format (interstitial, banner, native, native banner).
 */
package com.jalvibex.easyadadmost.utilities

class AdmostTag {
    companion object {
        @JvmStatic val SPLASH_INTERS = "SPLASH_INTERS"
        @JvmStatic val SPLASH_OPEN_INTERS = "SPLASH_OPEN_INTERS"
        @JvmStatic val RESUME_INTERS = "RESUME_INTERS"
        @JvmStatic val TUTORIAL_INTERS = "TUTORIAL_INTERS"
        @JvmStatic val TUTORIAL_BANNER = "TUTORIAL_BANNER"
        @JvmStatic val TUTORIAL_NATIVE = "TUTORIAL_NATIVE"
        @JvmStatic val TUTORIAL_NATIVE_BANNER = "TUTORIAL_NATIVE_BANNER"
        @JvmStatic val MENU_CLICK_INTERS = "MENU_CLICK_INTERS"
        @JvmStatic val MAIN_BANNER = "MAIN_BANNER"
        @JvmStatic val MAIN_NATIVE = "MAIN_NATIVE"
        @JvmStatic val MAIN_NATIVE_BANNER = "MAIN_NATIVE_BANNER"
        @JvmStatic val MODULE_INTERS = "MODULE_INTERS"
        @JvmStatic val MODULE_BANNER = "MODULE_BANNER"
        @JvmStatic val MODULE_NATIVE = "MODULE_NATIVE"
        @JvmStatic val MODULE_NATIVE_BANNER = "MODULE_NATIVE_BANNER"
    }
}
