/*
 * Fixed ARGB color constants: the Material palette read by the theme, three color options each for
 * the next and native buttons, and text colors for the tutorial and splash screens.
 */
package com.jalvibex.easyad.tutorial.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val nextButtonColorOption1 = Color(0xFF37B254)
val nextButtonColorOption2 = Color(0xFFED6161)
val nextButtonColorOption3 = Color(0xFF000000)

val nativeButtonColorOption1 = Color(0xFF37B254)
val nativeButtonColorOption2 = Color(0xFFED6161)
val nativeButtonColorOption3 = Color(0xFF000000)

val tutorialTitleColor = Color(0xFF364257)
val tutorialDescriptionColor = Color(0xFF8F95A0)

val splashTitle1Color = Color(0xFF000301)
val splashTitle2Color = Color(0xFF8C9391)
