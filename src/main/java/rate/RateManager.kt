/*
 * Shows RateDialog only when an activity is given, and attaches the listener when one is given;
 * the key and both counts go to showIfDue.
 */
package rate

import androidx.fragment.app.FragmentActivity
import com.lanrerel.RateDialog
import listeners.RateListener

/** The rate prompt of the home screen: on its 2nd visit, then on every 5th. */
object RateManager {
    fun showRate(activity: FragmentActivity?, listener: RateListener?) {
        activity ?: return
        val dialog = RateDialog()
        listener?.let { dialog.setListener(it) }
        dialog.showIfDue(activity, "rate_home", 2, 5)
    }
}
