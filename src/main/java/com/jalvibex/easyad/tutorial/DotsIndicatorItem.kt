/*
 * Draws one dot of a page indicator per call, for use inside a lazy row item. The dot whose index
 * equals selected is filled with activeColor, or with the theme's primary color when that is null.
 * Every other dot uses inactiveColor.
 */
package com.jalvibex.easyad.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DotsIndicatorItem(
    private val selected : Int,
    private val activeColor : Color?,
    private val inactiveColor : Color,
    private val count : Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (index) {
            // Only the single index equal to selected matches; a selected value outside the
            // indices leaves every dot inactive.
            selected -> {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(activeColor ?: MaterialTheme.colors.primary)
                )
            }
            else -> {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(inactiveColor)
                )
            }
        }

        // No spacer follows the last dot, so with count 3 only indices 0 and 1 add one.
        if(index!=(count-1)){
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        }
    }
}
