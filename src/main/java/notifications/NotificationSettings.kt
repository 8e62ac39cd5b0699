/*
 * Reads and writes notif_enabled; once it is set here, NotificationBuilder.build no longer seeds
 * it from remote config.
 */
package notifications

import android.content.Context
import S6.SharedPrefs

/** The user's switch for the daily reminder; AlarmReceiver reads the same notif_enabled flag. */
object NotificationSettings {
    fun isEnabled(context: Context): Boolean = SharedPrefs[context].getBoolean("notif_enabled")

    fun setEnabled(context: Context, enabled: Boolean) = SharedPrefs[context].putBoolean("notif_enabled", enabled)
}
