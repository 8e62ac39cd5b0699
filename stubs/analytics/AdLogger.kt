package analytics

import android.app.Activity
import android.content.Context
import android.util.Log

/** Stand-in for the SDK's ad event logger: events only logged, nothing to start. */
object AdLogger {
    fun logEvent(context: Context, name: String) {
        Log.d("AdLogger", name)
    }

    fun initAds(activity: Activity) {
    }
}
