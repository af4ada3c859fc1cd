/*
 * Registers a keyboard-visibility listener on an activity. While the keyboard is open, a
 * MaterialButton loses its corner radius and margins so it spans the screen edge, and its rounded,
 * inset look comes back when the keyboard closes. The three margins are read from dimension
 * resources once, before registering, and reused on every event.
 */
package com.jalvibex.locationfinder.helper

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.jalvibex.locationfinder.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

object KeyboardListener {
    fun listenForButtonMove(context: Activity, button: MaterialButton,
                            isLinearLayout: Boolean) {
        val buttonBottomMargin = context.resources.getDimension(R.dimen.buttonBottomMargin).toInt()
        val buttonLeftMargin = context.resources.getDimension(R.dimen.buttonLeftMargin).toInt()
        val buttonRightMargin = context.resources.getDimension(R.dimen.buttonRightMargin).toInt()
        KeyboardVisibilityEvent.setEventListener(context) {
            // The cast must match the button's parent layout. A wrong isLinearLayout flag throws
            // ClassCastException.
            val params = if(isLinearLayout) button.layoutParams as LinearLayout.LayoutParams else
                button.layoutParams as RelativeLayout.LayoutParams
            if(it) {
                button.cornerRadius = 0
                params.bottomMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
            } else {
                button.setCornerRadiusResource(R.dimen.buttonCornerRadius)
                params.bottomMargin = buttonBottomMargin
                params.leftMargin = buttonLeftMargin
                params.rightMargin = buttonRightMargin
            }
            // Reassigning layoutParams makes the view request a new layout, so the changed margins
            // take effect.
            button.layoutParams = params
        }
    }
}
