/*
 * Wraps content in a MaterialTheme built from the colour, typography and shape values in this
 * package.
 */
package com.jalvibex.easyad.splash.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Dark variant takes the lighter purple as primary, keeping the same variant and teal secondary.
 */
private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200
)

/**
 * Light variant, the palette handed to MaterialTheme.
 */
private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200

)

/**
 * darkTheme defaults to the system setting.
 */
@Composable
fun EasyAdTheme(
    darkTheme: Boolean  = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    // The light palette is applied whatever darkTheme says
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
