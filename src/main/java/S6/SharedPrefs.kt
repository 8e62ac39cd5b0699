package S6

import android.content.Context
import android.content.SharedPreferences

/**
 * The reminder's settings: whether it is on (notif_enabled), its icons and whether it can be
 * swiped away. Ready once NotificationBuilder has stored them.
 */
class SharedPrefs private constructor(context: Context) {

    companion object {
        operator fun get(context: Context) = SharedPrefs(context)
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("remote_notification", Context.MODE_PRIVATE)

    fun isReady(): Boolean = prefs.getBoolean("ready", false)

    fun setReady() = prefs.edit().putBoolean("ready", true).apply()

    fun contains(key: String): Boolean = prefs.contains(key)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
