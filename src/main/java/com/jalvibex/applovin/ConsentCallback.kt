/*
 * Lets a custom consent popup report the user's choice, which is saved before the stored dismiss
 * callback fires.
 */
package com.jalvibex.applovin

import android.app.Activity

internal class ConsentCallback(private val activity: Activity): (Boolean) -> Unit {
    override fun invoke(consent: Boolean) {
        AppLovinConsentDialog.onSelectedConsent(consent, activity)
        AppLovinConsentDialog.mOnDismiss?.invoke()
    }
}
