/*
 * Has two consent levels; @Keep stops code shrinking from removing them.
 */
package com.jalvibex.locationfinder.model

import androidx.annotation.Keep

@Keep
enum class ConsentType {
    PRIVATE, PUBLIC
}
