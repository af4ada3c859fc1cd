/*
 * Contract for a banner ad that an Activity loads into a given LinearLayout.
 */
package com.jalvibex.easyad.banner

import android.app.Activity
import android.widget.LinearLayout

interface EasyAdBanner {
    fun load(activity: Activity, bannerContainer: LinearLayout)
}
