/*
 * Drives an app-rating flow: a star rating dialog and, for ratings of 4 or 5, a second dialog
 * offering to open the Play Store listing. showRateDialog builds the rate dialog and binds itself
 * to the layout as popup, so the layout can call onClickStar, onClickRate and onClose. Those
 * methods use the lateinit rateDialog and binding, so showRateDialog must have shown a dialog
 * first. A shared-preferences flag records a store visit and suppresses later prompts, and the
 * steps log Firebase Analytics events.
 */
package com.jalvibex.designrear

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.designrear.databinding.RearDialogMarketQuestionBinding
import com.jalvibex.designrear.databinding.RearDialogRateBinding

class RearRatePopup(val context: Context, private val packageName: String) {

    private val DIALOG_PREFS = "dialogPrefs"
    private val sharedPrefs = context.getSharedPreferences(DIALOG_PREFS, Context.MODE_PRIVATE)

    private val WENT_TO_MARKET_BEFORE = "went_to_market_before"
    /**
     * Read once at construction, so a store visit made during this instance's life does not change
     * what showRateDialog sees.
     */
    private val wentToMarketBefore = sharedPrefs.getBoolean(WENT_TO_MARKET_BEFORE, false)

    private fun firebaseEvent(name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    private lateinit var rateDialog: AlertDialog
    private lateinit var marketDialog: AlertDialog

    private fun goToMarket() {
        try {
            firebaseEvent("rate_dialog_rated")

            val uri = "https://play.google.com/store/apps/details?id=$packageName".toUri()
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Log.d("REAR_RATE_DIALOG", e.message!!)
        } finally {
            // Set in finally, so the flag is stored even when starting the store activity throws.
            sharedPrefs.edit().putBoolean(WENT_TO_MARKET_BEFORE, true).apply()
        }
    }

    private fun showGoToMarketQuestion(onConfirm: Runnable, onDismiss: Runnable) {
        val marketBinding = RearDialogMarketQuestionBinding.inflate(LayoutInflater.from(context))

        marketDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(marketBinding.root)
            .create().also {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.show()
            }

        marketBinding.btnOk.setOnClickListener {
            marketDialog.dismiss()
            onConfirm.run()
        }

        marketBinding.btnClose.setOnClickListener {
            marketDialog.dismiss()
            onDismiss.run()
        }
    }

    fun showRateDialog(showAgain: Boolean, listener: DialogInterface.OnDismissListener? = null) {

        // Example: after a store visit, showRateDialog(false) shows nothing, while
        // showRateDialog(true) still shows the dialog.
        if (wentToMarketBefore && !showAgain) return

        val binding = RearDialogRateBinding.inflate(LayoutInflater.from(context))

        rateDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .create().also {

                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                it.show()

                firebaseEvent("rate_dialog_showed")
            }

        // Runs when the rate dialog is dismissed: on close, on a low rating, after a prior store
        // visit, or when the store question is closed.
        rateDialog.setOnDismissListener(listener)

        binding.apply {
            popup = this@RearRatePopup
            // The rating starts at 0 and changes only through onClickStar.
            rate = 0
        }
        this.binding = binding
    }

    fun onClickRate(rate: Int) {
        // Reread here instead of using wentToMarketBefore, so a store visit made earlier by this
        // instance counts.
        var wentToMarket = sharedPrefs.getBoolean(WENT_TO_MARKET_BEFORE, false)

        if (wentToMarket) {
            rateDialog.dismiss()
            Toast.makeText(context, R.string.thank_you, Toast.LENGTH_SHORT).show()
            return
        }

        // Example: a rating of 5 opens the store question over the rate dialog, while 3, or 0 with
        // no star chosen, closes it with a thank-you toast.
        when (rate) {
            // Confirming opens the store; closing the question also dismisses the rate dialog.
            4, 5 -> showGoToMarketQuestion(Runnable { goToMarket() }, Runnable {
                rateDialog.dismiss()
            })
            else -> {
                rateDialog.dismiss()
                Toast.makeText(context, R.string.thank_you, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private lateinit var binding: RearDialogRateBinding

    fun onClickStar(number: Int) {
        binding.rate = number
    }

    /**
     * Logs a separate event, so closing is distinguished from rating.
     */
    fun onClose() {
        rateDialog.dismiss()
        firebaseEvent("rate_dialog_dismiss")
    }
}
