/*
 * Shows the licence text in a plain dialog whose only button, OK, just closes it.
 */
package utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.res.StringRes
import com.dorrotra.callwallpaper.android2023.R

/** Shows the open-source libraries the app is built on, with their licences. */
fun openLicenses(activity: Activity) {
    AlertDialog.Builder(activity)
        .setTitle(StringRes.licences)
        .setMessage(R.string.licences_text)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
