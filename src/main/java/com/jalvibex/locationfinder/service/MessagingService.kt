/*
 * Turns each push's string data map into a Message and acts on its command: it starts or stops the
 * location service, stores a contact's new location, or refreshes permission data and then posts a
 * notification. Hilt injects the three repositories into their fields before onMessageReceived can
 * use them. runBlocking holds the delivering thread until the work inside the block returns, so a
 * push counts as handled only after its repository calls finish.
 */
package com.jalvibex.locationfinder.service

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.model.Command
import com.jalvibex.locationfinder.model.Message
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.repository.RealTimeRepository
import com.jalvibex.locationfinder.util.CHANNEL_ID
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Receives the geo-service pushes. The data map holds the fields of [Message]; "location" is
 * the JSON of a [com.jalvibex.locationfinder.model.Location].
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MessagingService : Hilt_MessagingService() {
    @Inject
    lateinit var realTimeRepository: RealTimeRepository

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var permissionRepository: PermissionRepository

    /**
     * Builds a JSON object so Gson can fill a Message. Every value becomes a JSON string except
     * "location", which is parsed as JSON so it maps onto a nested object. For example,
     * {"command": "LOCATION_NEW", "location": "{...}"} gives a string command and an object
     * location. Keys that match no Message field are ignored by Gson. A location value that is not
     * valid JSON makes JsonParser throw, and the exception leaves onMessageReceived.
     */
    private fun parse(data: Map<String, String>): Message {
        val json = JsonObject()
        data.forEach { (key, value) ->
            json.add(key, if (key == "location") JsonParser.parseString(value) else JsonPrimitive(value))
        }
        return Gson().fromJson(json, Message::class.java)
    }

    /**
     * The title comes from the command's string resource. The notification id is the command's
     * ordinal, so a second push of the same command replaces the earlier notification instead of
     * adding another.
     */
    private fun notify(command: Command) {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.lf_location_radio)
            .setContentTitle(getString(command.notificationTitleText))
            .setAutoCancel(true)
            .build()
        getSystemService(NotificationManager::class.java).notify(command.ordinal, notification)
    }

    // Runs on the thread that delivers the push, which is not the main thread on a device.
    override fun onMessageReceived(message: RemoteMessage): Unit = runBlocking {
        val msg = parse(message.data)
        // Gson leaves command null when the push has no command or carries a name the enum lacks,
        // and such a push is dropped.
        when (msg.command) {
            Command.LOCATION_START -> LocationService.start(this@MessagingService)
            Command.LOCATION_STOP -> LocationService.stop(this@MessagingService)
            // The location is saved only when both the location and userId are present; otherwise
            // the push does nothing.
            Command.LOCATION_NEW -> msg.location?.let { location ->
                msg.userId?.let { contactRepository.setContactLocation(location, it) }
            }
            Command.PERMISSION_NEW -> {
                // The repository call finishes before the notification is posted, because both run
                // in order inside the blocking call.
                permissionRepository.getPendingPermissionAndSave()
                notify(Command.PERMISSION_NEW)
            }
            Command.PERMISSION_APPROVED -> {
                permissionRepository.syncApprovedUsers()
                notify(Command.PERMISSION_APPROVED)
            }
            null -> Unit
        }
    }
}
