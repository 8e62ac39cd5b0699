/*
 * Reads the app's visible label from the package manager, as text.
 */
package util

import android.app.Activity

object AppInfo {
    @JvmStatic
    fun getAppName(activity: Activity): String =
        activity.applicationInfo.loadLabel(activity.packageManager).toString()
}
