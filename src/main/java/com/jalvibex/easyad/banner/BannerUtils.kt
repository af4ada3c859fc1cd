/*
 * Gives a banner container full width and a fixed 50dp starting height.
 */
package com.jalvibex.easyad.banner

import android.widget.LinearLayout
import com.jalvibex.easyadutils.utilities.EasyAdUtils

object BannerUtils {
    fun setInitialHeightForBanner(nativeContainer: LinearLayout) {
        // Fresh params replace the view's existing ones, dropping any earlier margins or weight.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = EasyAdUtils.convertDpToPixel(50f).toInt()
        nativeContainer.layoutParams = layoutParams
    }
}
