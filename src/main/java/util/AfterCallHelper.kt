/*
 * Stateless intent helpers: one starts a view of the contacts list from an activity, and the other
 * marks an intent to start fresh.
 */
package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import android.util.Log

object AfterCallHelper {

    /** Opens the contacts app; nothing happens without an activity or when no app can show contacts. */
    fun onContactPageSelected(activity: Activity?) {
        activity ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI))
        } catch (e: ActivityNotFoundException) {
            Log.w("AfterCallHelper", "no contacts app", e)
        }
    }

    /** A card opens its screen as the root of a new, cleared task. */
    fun setDefaultFlag(intent: Intent) {
        // CLEAR_TASK only takes effect together with NEW_TASK, which is why both are added in one
        // call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
