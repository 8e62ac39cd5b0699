package dialogguard

import android.app.Activity

/** Whether dialogs are held back for this activity; nothing holds them back in this app. */
fun isDialogSuppressed(activity: Activity?): Boolean = false
