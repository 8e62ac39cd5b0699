/*
 * Small static helpers for debug logging, toasts of two lengths, a snackbar on a view, decoding a
 * file into a bitmap, and a device feature check.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

object WpUtils {
    fun log(message: String) {
        Log.d("wp_myApp", message)
    }

    /**
     * Error and info toasts stay long on screen, while success messages use the short length.
     */
    fun showErrorMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showSuccessMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showInfoMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /** The image file as a bitmap, or null when it cannot be decoded. */
    fun decodeBitmap(path: String, context: Context): Bitmap? = BitmapFactory.decodeFile(path)

    /**
     * True only when the device declares the live wallpaper feature, so callers can gate that flow
     * on it.
     */
    fun isLiveWallpaperSupported(activity: Activity): Boolean =
        activity.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)
}
