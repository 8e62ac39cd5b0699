/*
 * Wraps the app's default SharedPreferences with typed put and get helpers. Writes go through
 * apply(), so the disk commit happens in the background, and reads return "", 0 or false when a
 * key is absent.
 */
package app.settings

import android.content.Context
import android.preference.PreferenceManager

class PreferenceStore(
    context: Context
) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A null key or value turns the write into a silent no-op; putBoolean only checks the key,
     * because its value cannot be null.
     */
    fun putString(key: String?, value: String?) {
        if (key != null && value != null) {
            prefs.edit().putString(key, value).apply()
        }
    }

    fun putInt(key: String?, value: Int?) {
        if (key != null && value != null) {
            prefs.edit().putInt(key, value).apply()
        }
    }

    fun putBoolean(key: String?, value: Boolean) {
        if (key == null) {
            return
        }
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String?): String? {
        return prefs.getString(key, "")
    }

    fun getInt(key: String?): Int {
        return prefs.getInt(key, 0)
    }

    fun getBoolean(key: String?): Boolean {
        return prefs.getBoolean(key, false)
    }
}
