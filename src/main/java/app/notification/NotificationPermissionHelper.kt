/*
 * needsPermission says whether this API level has the runtime request, shouldAskPermission checks
 * the current grant, and askPermission registers a one-off launcher and starts it.
 */
package app.notification

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Asks POST_NOTIFICATIONS (runtime permission from API 33) and runs the follow-up action once the
 * user answered, whatever the answer.
 */
class NotificationPermissionHelper {
    companion object {

        /**
         * Below API 33 there is no runtime request for this permission, so callers skip asking.
         */
        fun needsPermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        /** True while the permission is not granted; where names the asking screen. */
        fun shouldAskPermission(activity: Activity, where: String): Boolean =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED

        fun askPermission(activity: AppCompatActivity, after: Runnable?) {
            // The registry form can be registered at any point of the lifecycle (unlike
            // registerForActivityResult), so it is unregistered once answered.
            var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "post_notifications", ActivityResultContracts.RequestPermission()
            ) {
                // Unregistering on the answer frees the fixed key, so the next call can register
                // it again.
                launcher?.unregister()
                after?.run()
            }
            // launcher is assigned before launch, so the callback always finds it set.
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
