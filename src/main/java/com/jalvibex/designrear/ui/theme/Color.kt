/*
 * Fixed opaque ARGB color constants; the purple and teal ones feed the Material palettes.
 */
package com.jalvibex.designrear.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val ExitDialogTopBarColor = Color(0xFF4DFF98)
val Gray = Color(0xFF717171)
