package H9

import android.content.Context

/** Whether the reminder alarm still has to be restored after a reboot. */
class BootPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("boot_prefs", Context.MODE_PRIVATE)

    fun setEnabled(enabled: Boolean) = prefs.edit().putBoolean("boot_enabled", enabled).apply()
}
