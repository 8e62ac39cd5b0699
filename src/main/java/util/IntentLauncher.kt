package util

import android.app.Activity

object IntentLauncher {
    @JvmStatic
    fun getAppName(activity: Activity): String =
        activity.applicationInfo.loadLabel(activity.packageManager).toString()
}
