/*
 * Shows a consent dialog from a data-bound layout and reports the user's choice through a
 * callback. onShow stores the callback, binds this object to the layout as popup and shows the
 * dialog. The layout then calls onSelectedUserConsent with the choice. onShow must run first,
 * since both lateinit fields are set only there.
 */
package com.jalvibex.designrear

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.jalvibex.designrear.databinding.RearDialogConsentBinding
import com.jalvibex.easyadutils.listeners.ConsentPopupDesignListener

class RearConsentPopup(val context: Context) : ConsentPopupDesignListener {
    private lateinit var userConsent: (Boolean) -> Unit
    private lateinit var alertDialog: AlertDialog

    override fun onShow(userConsent: (Boolean) -> Unit) {
        this.userConsent = userConsent

        val binding = DataBindingUtil.inflate<RearDialogConsentBinding>(
            LayoutInflater.from(context),
            R.layout.rear_dialog_consent,
            null,
            false
        ).also { it.popup = this }

        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog = AlertDialog.Builder(context, R.style.RearDesignTheme).setView(binding.root)
            .create().also { alertDialog ->

                alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                alertDialog.show()
            }
    }

    /**
     * Passes the choice to the stored callback before closing the dialog.
     */
    fun onSelectedUserConsent(isConsent: Boolean) {
        userConsent(isConsent)
        alertDialog.dismiss()
    }
}
