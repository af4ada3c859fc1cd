/*
 * Opens the system contact picker limited to phone entries, reads the chosen entry's name and
 * number, normalizes the number and passes the pair to a listener supplied by the caller. register
 * must run on an activity before pickContact, because the launcher is a lateinit set there.
 * pickContact stores the listener and then launches the picker. Because this is a singleton, the
 * launcher and listener are shared, and the latest register or pickContact call replaces them.
 */
package com.jalvibex.locationfinder.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.jalvibex.locationfinder.ui.auth.RegisterFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object ContactHelper {
    private lateinit var pickContactLauncher: ActivityResultLauncher<Int>
    lateinit var listener: (Pair<String, String>) -> Unit

    /**
     * Contract whose Int input is ignored; it returns the picked row's Uri, or null when the
     * picker is cancelled or returns no data.
     */
    class PickContact : ActivityResultContract<Int, Uri?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).setType(
                ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (resultCode == Activity.RESULT_OK) intent?.data else null
        }
    }

    /**
     * Parses the number using the region of the user's own number and returns it in E.164. For
     * example, the national number 0301234567 with region DE becomes +49301234567. Any parse
     * failure returns the input unchanged.
     */
    private fun reformatNumber(number: String, myNumber: String, context: Context): String {
        try {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
            // The user's own number determines the region used for local numbers
            val phoneNumberProto = phoneNumberUtil.parse(myNumber, "TR")
            val regionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumberProto)
            val parsedNumber = phoneNumberUtil.parse(number, regionCode)
            return phoneNumberUtil.format(
                parsedNumber,
                PhoneNumberUtil.PhoneNumberFormat.E164
            )
        } catch (_: NumberParseException) {
            return number
        }
    }

    private fun getEditedNumber(
        phoneNumber: String,
        myPhoneNumber: String,
        context: Context,
    ): String {
        // A number that starts with + stays international, keeping only the digits after the plus,
        // so "+1 (555) 010-2000" becomes "+15550102000". Any other number is stripped to digits
        // and reformatted against the user's region.
        return (if (phoneNumber.startsWith("+")) {
            "+" + phoneNumber.replace("[^0-9]".toRegex(), "")
        } else {
            reformatNumber(phoneNumber.replace("[^0-9]".toRegex(), ""), myPhoneNumber, context)
        }).replace("\\s+".toRegex(), "")
    }

    /**
     * Returns null when registration has not stored the user's own number.
     */
    private fun getMyPhoneNumber(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(RegisterFragment.SHARED_PREF, Context.MODE_PRIVATE)
        return sharedPreferences.getString((RegisterFragment.MY_NUMBER), null)
    }

    fun pickContact(listener: (Pair<String, String>) -> Unit) {
        this.listener = listener
        pickContactLauncher.launch(0)
    }

    @SuppressLint("Range")
    fun register(activity: AppCompatActivity) {
        // Must be called while the activity is still before STARTED, as registerForActivityResult
        // requires; the callback runs when the picker returns.
        pickContactLauncher = activity.registerForActivityResult(PickContact()) { uri ->
            if (uri != null) {
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )
                activity.contentResolver?.let { contentResolver ->
                    contentResolver.query(uri, projection, null, null, null)
                        ?.let { cursor ->
                            if (cursor.moveToFirst()) {
                                val number =
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                                // Without a stored own number the selection is dropped, because no
                                // region can be derived for local numbers.
                                val myPhoneNumber = getMyPhoneNumber(activity) ?: return@let


                                val editedPhoneNumber =
                                    getEditedNumber(phoneNumber = number, myPhoneNumber, activity)

                                val name =
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                                // Guards against invoking the lateinit listener before pickContact
                                // has set it.
                                if (::listener.isInitialized) {
                                    listener.invoke(Pair(name, editedPhoneNumber))
                                    cursor.close()
                                }
                            }
                        }
                }
            }
        }
    }
}
