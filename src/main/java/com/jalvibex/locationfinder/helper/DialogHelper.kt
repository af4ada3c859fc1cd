/*
 * Shows a one-off result dialog built from a data-bound layout, given a string resource and a
 * success flag. The flag is stored on the binding. The companion binding adapter turns it into a
 * success or failure icon on the layout's ImageView. The dialog window's background is made
 * transparent so that only the inflated layout's own background shows.
 */
package com.jalvibex.locationfinder.helper

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfDialogResultBinding
import kotlin.jvm.JvmStatic

class DialogHelper(val context: Context) {

    fun showDialog(text: Int, ok: Boolean) {
        val layoutInflater = LayoutInflater.from(context)

        // Inflated with no parent, because the AlertDialog supplies the container through setView.
        val dialogLayout = DataBindingUtil.inflate<LfDialogResultBinding>(
            layoutInflater,
            R.layout.lf_dialog_result,
            null,
            false
        )
        dialogLayout.text = context.resources.getString(text)
        dialogLayout.success = ok

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogLayout.root)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        @BindingAdapter("android:resultDialogImage")
        @JvmStatic
        fun getResultDialogImage(
            imageView: ImageView,
            success: Boolean?,
        ) {
            // A null flag leaves the image unchanged instead of picking either icon.
            if (success == null) return
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context,
                    if (success) R.drawable.lf_pop_up_succesful else R.drawable.lf_wrong_popup
                )
            )
        }
    }
}
