/*
 * Turns a file path into a content URI under the authority made of packageName plus ".provider",
 * sends it as a JPEG stream that grants read permission to the receiver, and lets the user pick
 * the app.
 */
package share

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ShareHelper {
    /** Offers the image file to other apps through the app's FileProvider. */
    fun shareImage(activity: Activity, path: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path))
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title leaves the chooser with its default title.
        activity.startActivity(Intent.createChooser(send, null))
    }
}
