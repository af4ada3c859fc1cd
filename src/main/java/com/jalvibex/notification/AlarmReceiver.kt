/*
 * Handles the repeating alarm broadcast. Unless the user is subscribed, it rebuilds the saved
 * notification from preferences and posts it, but only while the stored remote-config enable flag
 * is true.
 */
package com.jalvibex.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.easy.subscription.EasySubscription

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (EasySubscription.subscribed){
            return
        }

        context?.apply {
            val notificationBuilder = NotificationBuilder(this)

            if (notificationBuilder.savedEnabled){
                notificationBuilder.existingNotification?.let {
                    notificationBuilder.notify(it)
                }
            }
        }

    }
}
