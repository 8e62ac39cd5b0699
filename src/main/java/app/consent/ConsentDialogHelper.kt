/*
 * Opens the consent flows and chains a notification permission request after the normal GDPR
 * dialog. showGdprDialog builds one runnable and passes it to both the dialog and ConsentManager.
 * When that runnable runs, askNotificationPermission either requests the permission, handing
 * cancelAction along, or runs cancelAction at once. showGdprDialogForced passes cancelAction
 * straight through, so no permission step follows it.
 */
package app.consent

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.notification.NotificationPermissionHelper
import com.github.byelab.mediation.consent.dialog.ByeLabNormalGDPRDialog
import logging.ClickLogger
import core.ConsentManager

class ConsentDialogHelper {
    companion object {
        fun showConsentForm(activity: Activity?, callback: (Boolean) -> Unit) {
            ConsentManager.requestConsent(activity, callback)
        }
        fun showGdprDialog(
            activity: AppCompatActivity,
            cancelAction: Runnable? = null,
            where: String = "intro",
            positiveText: Int? = null,
            negativeText: Int? = null
        ) {
            // One runnable serves as the dialog's action and as ConsentManager's third argument,
            // so both lead to the same permission check with the same where and cancelAction.
            val action = Runnable { askNotificationPermission(activity, where, cancelAction) }
            ConsentManager.showConsentDialog(
                activity,
                ByeLabNormalGDPRDialog.newInstance(action, positiveText, negativeText),
                action
            )
        }

        fun showGdprDialogForced(
            activity: AppCompatActivity,
            closeByBackPress: Boolean,
            cancelAction: Runnable? = null,
            positiveText: Int? = null,
            negativeText: Int? = null
        ) {
            ConsentManager.forceShowConsentDialog(
                activity,
                closeByBackPress,
                ByeLabNormalGDPRDialog.newInstance(cancelAction, positiveText, negativeText),
                cancelAction
            )
        }

        private fun askNotificationPermission(activity: AppCompatActivity, where: String, cancelAction: Runnable?) {
            // The prompt is shown only when both helper checks agree; where lets the helper tell
            // which screen is asking.
            if (NotificationPermissionHelper.shouldAskPermission(activity, where) && NotificationPermissionHelper.needsPermission()) {
                NotificationPermissionHelper.askPermission(activity, cancelAction)

                ClickLogger.log("ask notification permission automatically in main")
            } else {
                // When no prompt is needed, cancelAction runs right away; a null cancelAction
                // leaves only the log line.
                cancelAction?.run()
                ClickLogger.log("no need to ask notification permission")
            }
        }
    }
}
