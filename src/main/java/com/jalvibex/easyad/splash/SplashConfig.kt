/*
 * Describes the splash screen's content: a required app icon and first title, plus an optional
 * background, second title, colors, fonts, sizes and progress media. Resource fields hold Android
 * resource IDs, and null colors fall back to theme colors in LauncherActivity.
 */
package com.jalvibex.easyad.splash

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class SplashConfig(
    val backgroundImage: Int? = null,
    val appIcon: Int,
    val title1: Int,
    val title1Color: Color? = null,
    val title1Font: FontFamily = FontFamily.Default,
    val title1FontSize: TextUnit = 20.sp,
    val title2: Int? = null,
    val title2Color: Color? = null,
    val title2Font: FontFamily = FontFamily.Default,
    val title2FontSize: TextUnit = 20.sp,

    /* progress components */
    val animationFile: Int? = null, // @raw
    val videoResourceId: Int? = null,

    /* scale values */
    val scaleProgressLottie: Float = 1f,
    val scaleAppIcon: Float = 1f,
)
