package I5

import android.app.Activity

/** Stands in for the ad/analytics SDK's per-activity set-up, which has nothing to do here. */
object Bootstrap {
    @JvmStatic
    fun setup(activity: Activity) = Unit
}
