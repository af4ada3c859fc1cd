/*
 * Supplies a search label as a zero-argument composable lambda that shows the localized search
 * string.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bridatro.offlinemap.radarapp.R

object SearchLabelComposable {
    internal val instance: @Composable () -> Unit = { content() }

    /**
     * No font size or weight is set, so the surrounding theme decides its look.
     */
    @Composable
    private fun content() = Text(text = stringResource(id = R.string.search))
}
