/*
 * Returns true exactly once: the first call finds no stored flag, records false and returns true,
 * and every later call reads false.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

private fun Context.getPrefs(): SharedPreferences {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE)
}

fun Context.isFirstSession(): Boolean {
    val isFirst = getPrefs().getBoolean("key_first_session", true)

    if (isFirst) {
        val editor = getPrefs().edit()
        editor.putBoolean("key_first_session", false)
        editor.apply()
    }
    return isFirst
}
