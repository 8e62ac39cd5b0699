/*
 * Writes debug-level messages under the fixed tag AppLog, callable statically from Java.
 */
package log

import android.util.Log

object AppLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppLog", message)
    }
}
