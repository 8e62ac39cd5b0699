/*
 * Sends a text link through the system chooser, which lists every app that accepts plain text; the
 * chooser has no title.
 */
package utils

import android.app.Activity
import android.content.Intent

object ShareHelper {
    /** Offers the app's store link to any app that takes plain text. */
    fun shareApp(activity: Activity, appLink: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, appLink)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
