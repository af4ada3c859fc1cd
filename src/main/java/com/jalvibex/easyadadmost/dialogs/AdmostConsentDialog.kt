/*
 * Shows a privacy consent prompt at most once unless forced, and never to subscribers or for an
 * invalid activity. The prompt waits for AdMost to report a privacy consent method, and is skipped
 * when that method is "None" unless debug mode is on. It uses either a custom design listener or a
 * full-screen default dialog. Both paths call onSelectedConsent, which saves the choice, clears
 * the first-show flag and calls the caller's onConsent. The callbacks live in this singleton, so
 * each show call replaces those from the previous call.
 */
package com.jalvibex.easyadadmost.dialogs

import admost.sdk.base.AdMost
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.easy.subscription.EasySubscription
import com.jalvibex.easyad.consent.ConsentDialog
import com.jalvibex.easyadadmost.R
import com.jalvibex.easyadadmost.utilities.AdmostSharedPrefs
import com.jalvibex.easyadutils.listeners.ConsentPopupDesignListener
import com.jalvibex.easyadutils.utilities.EasyAdUtils

object AdmostConsentDialog : ConsentDialog {

    private var mConsentPopupDesignListener: ConsentPopupDesignListener? = null

    private var mOnConsent: ((Boolean) -> Unit)? = null

    private var mOnDismiss: (() -> Unit)? = null

    private fun checkSubscriptionExists(): Boolean {
        return EasySubscription.subscribed
    }

    private fun isFirstShow(activity: Activity): Boolean {
        return AdmostSharedPrefs(activity).firstShow
    }

    private fun onSelectedConsent(consent: Boolean, activity: Activity) {
        val prefs = AdmostSharedPrefs(activity)
        // Once this is cleared, any later show with force false returns early at the first-show
        // check.
        prefs.firstShow = false
        prefs.setUserConsent(consent)
        mOnConsent?.invoke(consent)
    }

    override fun show(
        activity: Activity,
        force: Boolean,
        onConsent: ((Boolean) -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        if (checkSubscriptionExists()) return
        // For example, after a choice has been saved, show(force = false) stops here, while
        // show(force = true) goes on.
        if (!isFirstShow(activity) && !force) return
        if (EasyAdUtils.isContextInvalid(activity)) return
        mOnConsent = onConsent
        mOnDismiss = onDismiss
        AdMost.getInstance().setPrivacyConsentListener(activity) { method: String ->
            if (method != "None" || EasyAdUtils.isDebugMode(activity)) {
                if (mConsentPopupDesignListener != null) {
                    // The custom design reports a single choice, which is saved before onDismiss
                    // runs.
                    mConsentPopupDesignListener!!.onShow { consent ->
                        onSelectedConsent(consent, activity)
                        mOnDismiss?.invoke()
                    }
                } else showDefaultDialog(activity)
            }
        }
    }

    private fun showDefaultDialog(activity: Activity) {
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.AdmostAppThemeFullScreen)
        val inflater = activity.layoutInflater
        val consentDialog = inflater.inflate(R.layout.admost_consent_dialog, null)
        alertDialogBuilder.setView(consentDialog)
        val consentAlertDialog = alertDialogBuilder.create()
        // Fires for button dismissals and for any other way the dialog closes, so the buttons'
        // onConsent always runs before onDismiss.
        consentAlertDialog.setOnDismissListener { mOnDismiss?.invoke() }
        if (consentAlertDialog.window != null) consentAlertDialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        consentAlertDialog.show()
        // The listeners are attached after show(), on views already inflated into the dialog.
        consentDialog.findViewById<View>(R.id.continueButton).setOnClickListener {
            onSelectedConsent(true, activity)
            consentAlertDialog.dismiss()
        }
        consentDialog.findViewById<View>(R.id.closeLayout).setOnClickListener {
            onSelectedConsent(false, activity)
            consentAlertDialog.dismiss()
        }
    }

    /**
     * Reports true only when the method is not "None" and there is no subscription; unlike show,
     * this has no debug-mode override.
     */
    override fun checkToShowConsentOptions(activity: Activity, showOptions: (Boolean) -> Unit) {
        AdMost.getInstance()
            .setPrivacyConsentListener(activity) { method: String -> showOptions("None" != method && !checkSubscriptionExists()) }
    }

    /**
     * Passing null brings back the default dialog on later prompts.
     */
    fun setConsentPopupDesignListener(listener: ConsentPopupDesignListener?): AdmostConsentDialog {
        mConsentPopupDesignListener = listener
        return this
    }

}
