/*
 * Collects icons and a dismissible flag; build then writes the reminder settings and, if the
 * reminder is enabled, schedules it. The setters return this, so calls chain.
 */
package notification

import android.content.Context
import androidx.annotation.DrawableRes
import app.ads.core.AppConfig
import G9.NotificationScheduler
import H9.BootPrefs
import S6.SharedPrefs

/**
 * Sets up the daily reminder: stores its settings (the remote notif_enabled unless the user set
 * the switch already) and, when it is on, schedules its alarm at the remote notif_hour.
 */
class NotificationBuilder(private val context: Context) {
    private var smallIcon = 0
    private var largeIcon = 0
    private var dismissible = true

    fun setSmallIcon(@DrawableRes icon: Int) = apply { smallIcon = icon }

    fun setLargeIcon(@DrawableRes icon: Int) = apply { largeIcon = icon }

    fun setDismissible(dismissible: Boolean) = apply { this.dismissible = dismissible }

    fun build() {
        val config = AppConfig.get(context)
        val prefs = SharedPrefs[context]
        // Seeded only when absent, so a switch already set through NotificationSettings is never
        // overwritten by the remote value.
        if (!prefs.contains("notif_enabled")) prefs.putBoolean("notif_enabled", config.isEnabled("notif_enabled"))
        // Unlike notif_enabled, the dismissible flag is rewritten on every build.
        prefs.putBoolean("notif_dismissible", dismissible)
        prefs.setReady()
        if (prefs.getBoolean("notif_enabled")) {
            // The icons default to 0 when their setters were not called.
            NotificationScheduler(context, smallIcon, largeIcon).scheduleDaily(config.getInt("notif_hour"))
            BootPrefs(context).setEnabled(true)
        }
    }
}
