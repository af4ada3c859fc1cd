/*
 * Shows a loading dialog with a transparent background over an activity. After timeoutValue
 * milliseconds it dismisses the dialog and runs onEnd.
 */
package com.jalvibex.easyad

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

object EasyAdHelper {
    fun showLoadingDialog(activity: Activity, timeoutValue: Long, onEnd: Runnable){
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null, false)

        val builder = AlertDialog.Builder(activity)
            .setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        alertDialog.show()

        // Posting to the main looper runs the delayed block on the UI thread, where dialogs must
        // be touched.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Dismissal is skipped if the activity is finishing or destroyed, or the dialog is
            // already gone, but onEnd runs in every case.
            if (!activity.isFinishing && !activity.isDestroyed && alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            onEnd.run()
        }, timeoutValue)
    }
}
