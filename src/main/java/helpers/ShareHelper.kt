package helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evnelia.data.model.RingtoneModel

/**
 * Opens the system chooser to send a ringtone as audio.
 */
object ShareHelper {
    /** Offers the ringtone's sound to the apps that take audio. */
    @JvmStatic
    fun share(context: Context, model: RingtoneModel) {
        // The ringtone's url becomes the stream uri, and its name becomes both the text and the
        // chooser title. The grant flag lets the receiving app read a content uri.
        val send = Intent(Intent.ACTION_SEND)
            .setType("audio/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(model.ringtoneUrl))
            .putExtra(Intent.EXTRA_TEXT, model.ringtoneName)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, model.ringtoneName))
    }
}
