/*
 * Builds the store's subscriptions address for this package and opens it as a view intent in a new
 * task; when no app can handle it, the exception is caught and nothing happens.
 */
package store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the store's subscription page of this app. */
object StoreNavigator {
    fun openSubscriptions(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
        try {
            // A new task is needed because context may not be an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
