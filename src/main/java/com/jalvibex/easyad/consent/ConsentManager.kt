/*
 * Forwards show and check calls to the ConsentDialog it is given, with no callbacks from
 * showDialog, and answers askConsent at once on the calling thread.
 */
package com.jalvibex.easyad.consent

import android.app.Activity

object ConsentManager {

    /**
     * No consent form service is bundled, so ads may be requested; onComplete runs exactly once.
     */
    fun askConsent(activity: Activity, onCanRequestAds: (Boolean) -> Unit, onComplete: () -> Unit) {
        // Runs before onComplete, so the answer is known by then.
        onCanRequestAds(true)
        onComplete()
    }

    fun showDialog(dialog: ConsentDialog, activity: Activity, force: Boolean) {
        dialog.show(activity, force, null, null)
    }

    fun checkRequired(dialog: ConsentDialog, activity: Activity, required: (Boolean) -> Unit) {
        dialog.checkToShowConsentOptions(activity, required)
    }
}
