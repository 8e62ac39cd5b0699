/*
 * Writes error-level messages under the fixed tag ErrorLogger, callable statically from Java.
 */
package logging

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun logError(message: String) {
        Log.e("ErrorLogger", message)
    }
}
