/*
 * One tutorial slide: string resources for title and description, an optional drawable or raw
 * animation resource, and an ad flag defaulting on.
 */
package com.jalvibex.easyad.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class Slide(@StringRes val title: Int,
                 @StringRes val description: Int,
                 @DrawableRes val image: Int? = null,
                 @RawRes val animation: Int? = null,
                 val showAd: Boolean = true)
