/*
 * Provides a composable lambda that emits no UI, for slots that must stay empty.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.Composable

object EmptySettingsComposable {
    internal val instance: @Composable () -> Unit = { content() }

    @Composable
    private fun content() {
        /* empty */
    }
}
