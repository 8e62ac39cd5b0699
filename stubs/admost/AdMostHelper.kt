package admost

import android.app.Activity

/** Stand-in for the mediation SDK: nothing to start, no ad shows, the after-ad action runs at once. */
object AdMostHelper {
    fun init(activity: Activity, appIdKey: String) {
    }

    fun showAd(activity: Activity, afterAd: Runnable) {
        afterAd.run()
    }
}
