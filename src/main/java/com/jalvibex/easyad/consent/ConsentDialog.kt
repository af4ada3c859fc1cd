/*
 * Contract for a consent popup: show takes optional choice and dismiss callbacks, and
 * checkToShowConsentOptions answers yes or no through its callback.
 */
package com.jalvibex.easyad.consent

import android.app.Activity

/**
 * A consent popup of an ad network: shows itself when needed and tells whether the user may
 * change a choice later.
 */
interface ConsentDialog {
    fun show(activity: Activity, force: Boolean, onConsent: ((Boolean) -> Unit)?, onDismiss: (() -> Unit)?)

    fun checkToShowConsentOptions(activity: Activity, showOptions: (Boolean) -> Unit)
}
