/*
 * One shared copy of ad counters and flags as plain vars, read and written with no locking.
 */
package com.jalvibex.easyad.config

/**
 * Ad counters shared by every ad instance of the process; nothing gives it a context, so they
 * live in memory and start over with each session.
 */
object EasyAdPreferences {
    var clickCounterForInters: Int = 0
    var menuClickIntersDisplaying: Boolean = false
    var showedIntersCount: Int = 0
    var disableAdsDueToFirstSession: Boolean = false
}
