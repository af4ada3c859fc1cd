// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served by the package registries).
// Only what the project calls: FirebaseMessaging.getInstance().token (a Task<String>).
// The registration token is a random UUID string made once per process. Pushes are delivered to
// the app's FirebaseMessagingService subclass as described in FirebaseMessagingService.kt.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** The registration token of this process, as a completed task. */
    val token: Task<String>
        get() = Tasks.forResult(processToken)

    companion object {
        private val processToken: String = UUID.randomUUID().toString()
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
