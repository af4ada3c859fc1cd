/*
 * Supplies a cancel-download label as a composable lambda with a RowScope receiver, which matches
 * the content slot type of Compose Material buttons.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bridatro.offlinemap.radarapp.R

object CancelDownloadButtonComposable {
    /**
     * Stored once in the object, so every caller gets the same lambda, which only forwards to the
     * private content().
     */
    internal val instance: @Composable RowScope.() -> Unit = { content() }

    /**
     * Shows the string resource at 16 sp and medium weight; the text follows the device locale.
     */
    @Composable
    private fun RowScope.content() = Text(
        text = stringResource(id = R.string.cancel_download),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
