/*
 * Wraps Compose content in one light Material palette: primary is PrimaryColor, and text on
 * background and surface is TextColor. Every other slot keeps the lightColors defaults.
 */
package com.bridatro.offlinemap.radarapp.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val LightColorPalette = lightColors(
    primary = PrimaryColor,
    onBackground = TextColor,
    onSurface = TextColor
)

@Composable
fun OfflineMapsTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = LightColorPalette, content = content)
}
