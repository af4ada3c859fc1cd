/*
 * Tutorial layout orders, each flagging whether a dot indicator applies.
 */
package com.jalvibex.easyad.tutorial

enum class TutorialFormation(val dotIndicator: Boolean) {

    TEXT_IMAGE_AD_DOT(true),
    IMAGE_TEXT_AD_DOT(true),
    IMAGE_TEXT_LINE_AD(false)



}
