/*
 * Checks the periodic notification end to end under Robolectric. Remote config values are seeded
 * through initRemoteConfig, and NotificationBuilder.show() is expected only to schedule a
 * repeating alarm aimed at AlarmReceiver, posting nothing yet. Calling that receiver's onReceive
 * by hand then posts notification 9000 with the configured title and text. After the alarm is
 * cancelled, a boot broadcast handed to BootReceiver must schedule it again with the same
 * interval. The steps share one application, its shadow AlarmManager and its shadow
 * NotificationManager, so their order matters.
 */
package com.jalvibex.notification

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.jalvibex.easyad.initRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeriodicNotificationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun schedulesTheAlarmThatPostsAndBootRearmsIt() {
        // Granted before show(), because the test later expects a notification to be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Registers a plain Activity as this package's MAIN/LAUNCHER entry in the shadow package
        // manager, so a lookup of the app's launch activity resolves to it.
        val launcher = ComponentName(app, Activity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // n_hours is given as a Long: 24 hours is expected to come back as an alarm interval of 24
        // × 60 × 60 × 1000 = 86,400,000 ms.
        app.initRemoteConfig(mapOf("n_enabled" to true, "n_title" to "Maps offline", "n_text" to "Open the map", "n_hours" to 24L))

        NotificationBuilder(app).withRemoteConfigKeys("n_enabled", "n_title", "n_text", "n_hours")
            .icons(R.drawable.periodic_notification_small_icon).pendingActivity(Activity::class.java).show()

        // The non-null assertion makes the test fail at once if show() scheduled no alarm.
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(24 * 60 * 60 * 1000L, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // show() itself must not post. 9000 is the notification id that the receiver's post is
        // expected to use.
        assertNull(notifications.getNotification(9000))

        // The receiver is called directly with an empty Intent instead of firing the alarm. So
        // only what onReceive does is checked, not how the alarm delivers it.
        AlarmReceiver().onReceive(app, Intent())
        val posted = shadowOf(notifications.getNotification(9000))
        assertEquals("Maps offline", posted.contentTitle)
        assertEquals("Open the map", posted.contentText)

        // Cancelling first means the alarm read on the next lines can only be the one BootReceiver
        // scheduled.
        app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(24 * 60 * 60 * 1000L, alarms.nextScheduledAlarm!!.interval)
    }
}
