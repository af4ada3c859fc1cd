/*
 * Alerts once per radar point. alert ignores ids it has already seen, records each new id, posts a
 * notification and plays an alarm. The seen ids live only in this instance's list, which never
 * shrinks, so a point can alert again only through a new helper. Each alert reads the distance
 * unit and sound level from SettingsManager at that moment, so SettingsManager.init must have run
 * first.
 */
package com.jalvibex.radar.helper

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.jalvibex.radar.R
import com.jalvibex.radar.RadarActivity
import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.model.RadarPoiEntity
import com.jalvibex.radar.utils.CHANNEL_ID
import com.jalvibex.radar.utils.NOTIFICATION_ID

import kotlin.math.ln

class RadarAlertHelper(val context: Context) {
    private val alertedRadarList = mutableListOf<Int>()

    /**
     * One player is created with the helper and reused for every alarm; once playback has
     * completed, start plays the sound again from the beginning.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer.create(context, R.raw.radar_alarm)

    private fun playAlarm() {
        // Maps soundLevel on a log scale, capped at 1.0: 70 gives 1 - ln 30 / ln 100 ≈ 0.26, and 0 gives 0.0.
        val volume = (1 - ln(100.0 - SettingsManager.getSettingsConfig().soundLevel) / ln(100.0)).coerceAtMost(1.0)


        // A soundLevel of 100 makes ln(0) negative infinity, so the volume becomes positive
        // infinity and the cap brings it down to 1.0.
        mediaPlayer.setVolume(volume.toFloat(), volume.toFloat())
        mediaPlayer.start()
    }

    private fun showNotification(radarPoiEntity: RadarPoiEntity) {
        // Tapping the notification opens RadarActivity in a fresh task and clears any existing
        // task.
        val intent = Intent(context, RadarActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alerts.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val config = SettingsManager.getSettingsConfig()

        // In MILE mode the stored speed is multiplied by 0.62137 and truncated, so 50 becomes 31;
        // that path requires speed to be non-null. Otherwise the stored speed is shown unchanged.
        val speedValue =
            if (config.distanceUnit == DistanceUnit.MILE) LocationUtils.toMile(radarPoiEntity.speed!!.toFloat())
                .toInt() else radarPoiEntity.speed

        // On Android 8 and later, the channel must already exist or the notification is not shown.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notif).setContentTitle(context.getString(R.string.radar_alert))
            .setContentText(
                context.getString(
                    R.string.radar_alert_text,
                    speedValue,
                    config.distanceUnit.speedAbbreviation
                )
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH).setOngoing(true).setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)

        // POST_NOTIFICATIONS is a runtime permission on Android 13 and later. Without it the
        // method returns without posting, but alert still plays the alarm.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Uses a fixed id, so each alert replaces the previous notification.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * The id is recorded before the notification is built, so an exception thrown from
     * showNotification still blocks repeat alerts for that point.
     */
    fun alert(radarPoiEntity: RadarPoiEntity) {
        if (alertedRadarList.contains(radarPoiEntity.id)) {
            return
        }
        alertedRadarList.add(radarPoiEntity.id)
        showNotification(radarPoiEntity)
        playAlarm()
    }
}
