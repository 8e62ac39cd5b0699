/*
 * Checks that the consent flow first asks for the notification permission and runs its action only
 * once that permission is granted.
 */
package app.consent

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentDialogHelperTest {

    @Test
    fun gdprDialogAsksNotificationsThenRunsTheAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ran = 0

        ConsentDialogHelper.showGdprDialog(activity, { ran++ })
        // Robolectric records the permission request instead of showing a dialog, so the test
        // reads the request back.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(0, ran)

        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission now granted, the second call runs the action at once.
        ConsentDialogHelper.showGdprDialog(activity, { ran++ })
        assertEquals(1, ran)
    }
}
