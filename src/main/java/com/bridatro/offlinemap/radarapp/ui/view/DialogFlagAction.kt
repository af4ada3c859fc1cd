package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.MutableState

/**
 * Sets the captured flag state to true.
 */
internal class DialogFlagAction(
    private val dialogFlagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This action never clears the flag; repeated clicks leave it true.
        dialogFlagState.value = true
    }
}
