/*
 * Three horizontal placements a tutorial button can take.
 */
package com.jalvibex.easyad.tutorial

enum class ButtonPosition {
    RIGHT,
    MIDDLE,
    LEFT
}
