/*
 * Handles two broadcasts. The first is an action prefixed with this app's package, which shows a
 * notification through NotificationScheduler when the notif_enabled preference is on and
 * SharedPrefs reports ready. The second is boot completion, which reschedules the daily alarm and
 * then calls setEnabled(false) on BootPrefs. Icon ids come from intent extras, with the app icon
 * as the small-icon fallback and 0 for the large icon.
 */
package com.dalrevio.remote

import G9.NotificationScheduler
import H9.BootPrefs
import S6.SharedPrefs
import app.ads.core.AppConfig
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Falls back to the application icon both when the extra is missing and when the intent
        // itself is null.
        val smallIcon = intent?.getIntExtra("small_icon_key", getAppIcon(context)) ?: getAppIcon(context)
        val largeIcon = intent?.getIntExtra("large_icon_key", 0) ?: 0
        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")
        val scheduler = NotificationScheduler(context, smallIcon, largeIcon)
        val action = intent?.action
        // Because the expected action is built from this package's name, a remote_notif action for
        // another package does not match.
        val externalAction = "${context.packageName}.remote_notif"

        val isNotification = SharedPrefs[context].let { sp ->
            sp.getBoolean("notif_enabled") && sp.isReady()
        }
        Log.d("RemoteNotification_", "onReceive: notification enabled : $isNotification")
        val prefs = BootPrefs(context)

        // Any other action, or a matching one while notifications are off or not ready, only logs.
        if (action == externalAction && isNotification) {
            Log.d("RemoteNotification_", "onReceive: alert now!")
            scheduler.show()

        } else if (action == Intent.ACTION_BOOT_COMPLETED) {
            // Alarms are lost on reboot, so the daily alarm is scheduled again; the boot broadcast
            // carries no hour, so it comes from the same remote notif_hour NotificationBuilder used.
            scheduler.scheduleDaily(
                intent!!.getIntExtra("notif_hour", AppConfig.get(context).getInt("notif_hour"))
            )
            prefs.setEnabled(false)
        }
    }

    @Suppress("DEPRECATION")
    private fun getAppIcon(context: Context): Int {
        // ApplicationInfo.icon is 0 when the manifest declares no icon.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
    }
}
