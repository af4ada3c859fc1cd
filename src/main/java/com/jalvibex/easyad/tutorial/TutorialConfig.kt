/*
 * Holds the styling options for a tutorial screen: background, title and description text, and the
 * next button's colours, size, corners, position and text. Nearly every parameter has a default or
 * is nullable, so callers override only what they need; the two string keys and the first button
 * colour must always be supplied.
 */
package com.jalvibex.easyad.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * slideImageAlignTop and slideImageFullWidth are nullable Booleans that default to false, not
 * null, so null appears only when passed explicitly.
 */
class TutorialConfig(    @DrawableRes val background: Int? = null,
                         val titleSize: TextUnit = 20.sp,
                         val titleColor: Color? = null,
                         val titleFont: FontFamily = FontFamily.Default,
                         val descriptionSize: TextUnit = 16.sp,
                         val descriptionColor: Color? = null,
                         val descriptionFont: FontFamily = FontFamily.Default,
                         @StringRes val nextButtonText: Int? = null,
                         val nextButtonColorKey: String,
                         val nextButtonColorOption1: Color,
                         val nextButtonColorOption2: Color? = null,
                         val nextButtonColorOption3: Color? = null,
                         val nextButtonWidth: Dp? = null,
                         val nextButtonHeight: Dp? = null,
                         val nextButtonCornerRadius: Dp = 10.dp,
                         val nextButtonPositionKey: String,
                         val nextButtonTextColor: Color? = null,
                         val nextButtonTextFont: FontFamily = FontFamily.Default,
                         val slideImageAlignTop: Boolean? = false,
                         val slideImageFullWidth: Boolean? = false)
