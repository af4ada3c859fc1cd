/*
 * Fetches the Firebase Cloud Messaging registration token asynchronously and passes it to the
 * caller's callback once the task completes.
 */
package com.jalvibex.locationfinder.util

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

object RegistrationTokenHelper {

    fun getToken(token: (String) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                Log.d("RegistrationTokenHelper", "getToken: ${task.result}")
                token(task.result)
            })
    }

}
