/*
 * Decodes a content uri into a Bitmap, returning null instead of throwing.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapLoader {
    /** The picture behind a content uri, or null when there is none or it cannot be read. */
    fun loadBitmap(context: Context, uri: Uri?): Bitmap? {
        uri ?: return null
        return try {
            // use closes the stream even if decoding fails; a null stream or undecodable data also
            // gives null.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
