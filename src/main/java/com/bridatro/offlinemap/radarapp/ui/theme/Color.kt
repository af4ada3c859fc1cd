/*
 * Opaque colors for the Compose UI, written as 0xAARRGGBB. PrimaryColor and TextColor feed the
 * palette in Theme.kt.
 */
package com.bridatro.offlinemap.radarapp.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFF1565C0)

val TextColor = Color(0xFF1B1B1F)

val LightText = Color(0xFF6E7580)

val gray = Color(0xFFE4E7EB)

val sheetBg = Color(0xFFFFFFFF)

val ModuleBackgroundColor = Color(0xFFF2F6FC)

val ModuleBorderColor = Color(0xFFC5D3E8)
