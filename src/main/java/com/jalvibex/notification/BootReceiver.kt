/*
 * Restores the repeating alarm after a device boot, because scheduled alarms do not survive a
 * restart. It does so only when a complete notification was saved and its enable flag is still
 * true.
 */
package com.jalvibex.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.apply {
            val notificationBuilder = NotificationBuilder(this)
            val existingNotification = notificationBuilder.existingNotification
            if (existingNotification != null && notificationBuilder.savedEnabled){
                notificationBuilder.startPeriodicNotification()
            }
        }

    }
}
