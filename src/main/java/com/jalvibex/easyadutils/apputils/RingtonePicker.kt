/*
 * A process-wide singleton that opens the system picker for notification tones and forwards the
 * picked Uri to a callback. register must run on the activity before it starts, because it sets
 * the lateinit launcher that pickRingtone uses. Each pickRingtone call replaces the stored
 * callback, and only the last registered activity is used.
 */
package com.jalvibex.easyadutils.apputils

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

object RingtonePicker {

    class PickRingtone : ActivityResultContract<Int, Uri?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)

            with(intent) {
                putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
                // A null existing Uri leaves no tone preselected.
                putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Parcelable?)
            }

            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // A cancelled picker returns no intent, so the result is null.
            return intent?.getParcelableExtra<Uri?>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        }
    }

    lateinit var pickRingtoneLauncher: ActivityResultLauncher<Int>
    lateinit var onSelected: (Uri?) -> Unit

    fun register(activity: AppCompatActivity) {
        pickRingtoneLauncher = activity.registerForActivityResult(PickRingtone()) { resultUri ->
            onSelected(resultUri)
        }
    }

    fun pickRingtone(onSelected: (Uri?) -> Unit) {
        this.onSelected = onSelected
        // The Int input is ignored by createIntent, so 0 is only a placeholder.
        pickRingtoneLauncher.launch(0)
    }
}
