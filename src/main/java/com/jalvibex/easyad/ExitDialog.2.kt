package com.jalvibex.easyad

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Empty full-width box with no children, so nothing is drawn inside it.
 */
@Composable
fun DefaultDialogContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    )
}
