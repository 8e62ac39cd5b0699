package logging

import android.util.Log

/** Stand-in for the SDK's click/debug logger: writes to the Android log only. */
object ClickLogger {

    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String = "ClickLogger") {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug(message: String, tag: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d("ClickLogger", message)
    }

    @JvmStatic
    fun logWarning(message: String) {
        Log.w("ClickLogger", message)
    }
}
