/*
 * Posts one ongoing notification that opens the app when tapped. The private constructor leaves
 * Builder as the only entry point. setContent fills the texts and icons, and build then creates
 * the channel, the launch intent and the notification in that order.
 */
package persistent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** The ongoing notification that keeps the app one tap away. */
class StaticNotification private constructor() {

    companion object {
        const val CHANNEL_ID = "static_notif"
        const val NOTIFICATION_ID = 1002
    }

    class Builder(private val context: Context) {
        private var title = ""
        private var desc = ""
        private var largeIcon = 0
        private var smallIcon = 0

        fun setContent(title: String, desc: String, @DrawableRes largeIcon: Int, @DrawableRes smallIcon: Int) = apply {
            this.title = title
            this.desc = desc
            this.largeIcon = largeIcon
            this.smallIcon = smallIcon
        }

        fun build() {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O; low importance makes no sound, and the title
                // doubles as the channel name.
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW)
                )
            }
            // Falls back to a bare intent carrying only the package name when the app has no
            // launcher activity.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setPackage(context.packageName)
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12, and
            // FLAG_UPDATE_CURRENT lets a rebuild refresh the pending intent already held under
            // request code 1.
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(desc)
                .setOngoing(true)
                .setContentIntent(
                    PendingIntent.getActivity(context, 1, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                )
            // A non-zero icon is rasterised to a 128 by 128 pixel bitmap; 0 leaves no large icon.
            if (largeIcon != 0) ContextCompat.getDrawable(context, largeIcon)?.let { builder.setLargeIcon(it.toBitmap(128, 128)) }
            // Reusing NOTIFICATION_ID replaces any earlier notification, so repeated builds keep
            // only one.
            manager.notify(NOTIFICATION_ID, builder.build())
        }
    }
}
