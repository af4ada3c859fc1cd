/*
 * Closed set of interstitial request kinds; only ShowWithFrequency carries data, a tap delay
 * defaulting to 500.
 */
package com.jalvibex.easyad.inters

sealed class IntersEvent {
    object Load  : IntersEvent()
    class ShowWithFrequency(val delayBetweenTaps: Long = 500L) : IntersEvent()
    object Show  : IntersEvent()
    object LoadWithTimeout : IntersEvent()
    object LoadAndShow : IntersEvent()

    object Resume : IntersEvent()
}
