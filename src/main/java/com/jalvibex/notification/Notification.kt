/*
 * A serializable record of one notification's remote-config keys, icon and type. It is stored as
 * JSON in shared preferences and read back by the receivers to rebuild the notification.
 */
package com.jalvibex.notification

import androidx.annotation.DrawableRes

import java.io.Serializable

data class Notification(
    private val titleKey: String? = null,
    private val messageKey: String? = null,
    val frequencyKey: String? = null,
    @DrawableRes val smallIcon: Int = R.drawable.periodic_notification_small_icon,
    val notificationType: NotificationBuilder.NotificationType = NotificationBuilder.NotificationType.DEFAULT
): Serializable {
    fun getMessageKey()= messageKey
    fun getTitleKey()= titleKey

    /**
     * Treats a zero or negative resource id as unset and substitutes the bundled icon.
     */
    fun smallIconOrDefault() = if (smallIcon <=0) R.drawable.periodic_notification_small_icon else smallIcon
}
