/*
 * Bitmap helpers that save a bitmap as PNG into the app's files, copy a picked uri's content into
 * the cache, and rotate a bitmap into a new one.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import java.io.File

object ImageUtils {
    /** Writes the keyboard photo into the app's files and returns its path (null when there is no picture). */
    fun saveBitmap(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return null
        // The file name is fixed, so each save overwrites the previous photo.
        val file = File(context.filesDir, "keyboard_photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** A picker uri has no file path: its content is copied to a cache file whose path is returned. */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // Every uri is copied to this same cache file, so a second pick replaces the first.
        val file = File(context.cacheDir, "picked_photo")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file.absolutePath
    }

    fun rotate(bitmap: Bitmap?, degrees: Float): Bitmap? {
        bitmap ?: return null
        val matrix = Matrix().apply { postRotate(degrees) }
        // The result is sized to fit the turned image, so 90 degrees turns a 100x50 bitmap into a
        // 50x100 one; filter true smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
