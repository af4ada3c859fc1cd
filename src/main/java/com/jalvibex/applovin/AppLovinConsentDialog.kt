/*
 * Decides when to ask for AppLovin ad consent and records the answer. show() skips subscribers and
 * skips repeat showings unless forced. It then asks only when AppLovin holds no consent or the
 * call is forced. A registered ConsentPopupDesignListener receives a ConsentCallback in place of
 * the built-in dialog. Either path ends in onSelectedConsent, which saves the choice in
 * AppLovinSharedPrefs and calls the stored onConsent; the stored onDismiss runs after that. The
 * callbacks live in this singleton, so each show call that gets past the early checks replaces the
 * previous ones.
 */
package com.jalvibex.applovin

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.applovin.sdk.AppLovinPrivacySettings
import com.easy.subscription.EasySubscription
import com.jalvibex.easyad.consent.ConsentDialog
import com.jalvibex.easyadutils.listeners.ConsentPopupDesignListener
import com.jalvibex.easyadutils.utilities.EasyAdUtils

object AppLovinConsentDialog : ConsentDialog {
    private var mConsentPopupDesignListener: ConsentPopupDesignListener? = null

    private var mOnConsent: ((Boolean) -> Unit)? = null

    internal var mOnDismiss: (() -> Unit)? = null

    private fun checkSubscriptionExists(): Boolean {
        return EasySubscription.subscribed
    }

    private fun isFirstShow(activity: Activity): Boolean {
        return AppLovinSharedPrefs(activity).firstShow
    }

    /**
     * Clears the first-show flag, so later non-forced show calls return early.
     */
    internal fun onSelectedConsent(consent: Boolean, activity: Activity) {
        AppLovinSharedPrefs(activity).apply {
            firstShow = false
            userConsent = consent
        }
        mOnConsent?.invoke(consent)
    }

    private fun showDefaultDialog(activity: Activity) {
        val builder = AlertDialog.Builder(activity, R.style.AdmostAppThemeFullScreen)

        val inflater = activity.layoutInflater
        val mAlertDialogView = inflater.inflate(R.layout.applovin_consent_dialog, null)
        builder.setView(mAlertDialogView)
        val consentDialog = builder.create()
        // Dismissal from either button, or from any other cause, reaches the caller's onDismiss
        // here.
        consentDialog.setOnDismissListener { mOnDismiss?.invoke() }
        consentDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        consentDialog.show()

        mAlertDialogView.findViewById<View>(R.id.continueButton).setOnClickListener {
            // Consent is saved and reported before dismiss, so onConsent runs ahead of onDismiss.
            onSelectedConsent(true, activity)
            consentDialog.dismiss()
        }

        mAlertDialogView.findViewById<View>(R.id.closeLayout).setOnClickListener {
            onSelectedConsent(false, activity)
            consentDialog.dismiss()
        }
    }

    override fun checkToShowConsentOptions(activity: Activity, showOptions: (Boolean) -> Unit) {
        val applovinUserConsent = AppLovinPrivacySettings.hasUserConsent(activity)
        // True only when AppLovin already holds consent and the user has no subscription.
        if(applovinUserConsent && !checkSubscriptionExists()){
            showOptions(true)
        }
        else {
            showOptions(false)
        }
    }

    fun setConsentPopupDesignListener(listener: ConsentPopupDesignListener?){
        mConsentPopupDesignListener = listener
    }

    override fun show(activity: Activity, forceShow: Boolean, onConsent: ((Boolean) -> Unit)?, onDismiss: (() -> Unit)?) {
        val isPrimeMember = checkSubscriptionExists()
        if(isPrimeMember){
            return
        }
        if(!isFirstShow(activity) && !forceShow){
            return
        }
        if(EasyAdUtils.isContextInvalid(activity))
            return
        // Stored only after the early returns, so a skipped call keeps the earlier callbacks.
        mOnConsent = onConsent
        mOnDismiss = onDismiss
        if(!AppLovinPrivacySettings.hasUserConsent(activity) || forceShow){
            mConsentPopupDesignListener?.let {
                it.onShow(ConsentCallback(activity))
                return
            }
            showDefaultDialog(activity)
        }
    }
}
