/*
 * Two download paths. downloadFile streams a url into a given file on its own thread and reports
 * back through a main-thread handler. downloadToStorage hands the url to the system
 * DownloadManager and listens for that one download's completion broadcast.
 */
package utils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import download.DownloadError
import java.io.File
import java.net.URL
import listener.DownloadListener

object DownloadHelper {
    /** Copies the url into dirPath/fileName on a worker thread; the listener hears the result on the main thread. */
    fun downloadFile(dirPath: String, url: String, fileName: String, listener: DownloadListener) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val file = File(dirPath, fileName)
                // Both streams are closed through use even when the copy fails, and an existing
                // file of the same name is overwritten.
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                main.post { listener.onDownloadComplete(file.absolutePath) }
            } catch (e: Exception) {
                main.post { listener.onDownloadFailed(DownloadError(e.message, e)) }
            }
        }.start()
    }

    /** Below Android 10 saving to public storage needs the storage permission, which the manifest asks for. */
    fun runWithStoragePermission(action: () -> Unit) = action()

    /** Saves the url into the public Pictures folder through the DownloadManager; the receiver hears its completion once. */
    fun downloadToStorage(activity: Activity, url: String, fileName: String, receiver: BroadcastReceiver) {
        // A name without a dot takes the text after the url's last dot, or jpg when the url has
        // none: photo with a url ending a.png becomes photo.png.
        val name = if (fileName.contains('.')) fileName else fileName + "." + url.substringAfterLast('.', "jpg")
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name)
        val id = activity.getSystemService(DownloadManager::class.java).enqueue(request)
        ContextCompat.registerReceiver(activity, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Every finished download sends this broadcast, so only the one matching this
                // enqueue id passes. The receiver is removed before forwarding, so the caller's
                // receiver runs once.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
                context.unregisterReceiver(this)
                receiver.onReceive(context, intent)
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
    }
}
