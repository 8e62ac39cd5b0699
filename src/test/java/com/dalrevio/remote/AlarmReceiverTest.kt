/*
 * Checks the daily reminder. Once the app has scheduled it, firing its alarm posts a dismissible
 * reminder when notifications are on and nothing when they are off. A boot broadcast then
 * schedules it again at the configured hour. A second test checks that the persistent notification
 * builder posts an ongoing notification. Alarms and notifications are read through Robolectric
 * shadows of the system services.
 */
package com.dalrevio.remote

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.RemoteConfig
import com.dorrotra.callwallpaper.android2023.R
import core.Initializer
import notification.NotificationBuilder
import notifications.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import persistent.StaticNotification
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun fireAlarm() {
        // Sends the alarm's pending intent by hand and idles the main looper, so the receiver runs
        // and posts before the test looks.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dailyReminderPostsWhenEnabledAndComesBackAfterBoot() {
        // Sets hour 20 so the rescheduled trigger time can be checked against it later.
        Initializer(context).init(RemoteConfig.defaultValues().apply { put("notif_hour", 20) })
        // App start has posted its ongoing notification and scheduled the reminder already.
        context.getSystemService(NotificationManager::class.java).cancelAll()
        NotificationBuilder(context).setSmallIcon(R.drawable.zugar_ic_star_2)
            .setLargeIcon(R.drawable.cs_rate_dialog).setDismissible(true).build()
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        fireAlarm()
        val reminder = notifications.allNotifications.single()
        assertEquals("\ud83d\ude80 Futuristic Call Designs!", reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(0, reminder.flags and Notification.FLAG_ONGOING_EVENT)

        NotificationSettings.setEnabled(context, false)
        context.getSystemService(NotificationManager::class.java).cancelAll()
        fireAlarm()
        assertTrue(notifications.allNotifications.isEmpty())

        // Cancelling the alarm first ensures the alarm read after boot is a new schedule rather
        // than the old one.
        context.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        assertNull(alarms.peekNextScheduledAlarm())
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val rescheduled = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, rescheduled.interval)
        // The boot broadcast carries no hour: the reminder keeps the configured one.
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = rescheduled.triggerAtMs }.get(Calendar.HOUR_OF_DAY))
        // Puts notif_hour back to 0 so later code reading this config does not see 20.
        Initializer(context).init(hashMapOf("notif_hour" to 0))
    }

    @Test
    fun staticNotificationIsOngoing() {
        // Building posts the notification, since exactly one is found right after.
        StaticNotification.Builder(context)
            .setContent("Title", "Text", R.drawable.cs_rate_dialog, R.drawable.zugar_ic_star_2).build()
        val posted = notifications.allNotifications.single()
        assertEquals("Title", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(Notification.FLAG_ONGOING_EVENT, posted.flags and Notification.FLAG_ONGOING_EVENT)
    }
}
