/*
 * Lets the host app supply the tutorial's configuration, slide content and ad loading, plus the
 * screen class to open when the tutorial is disabled.
 */
package com.jalvibex.easyad.tutorial

import android.content.Context
import android.widget.LinearLayout

import com.jalvibex.easyad.inters.BaseInters

interface TutorialListener {

    fun updateTutorialConfig(): TutorialConfig

    fun loadDestinationOnTutorialNotEnabled(): Class<*>

    fun loadSlideList(): List<Slide>

    fun loadNativeAd(context: Context, layout: LinearLayout)

    /**
     * Null means no interstitial is provided.
     */
    fun loadS2Interstitial(): BaseInters<*, *>?

}
