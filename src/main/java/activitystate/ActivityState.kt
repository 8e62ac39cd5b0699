package activitystate

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/** An activity that can take a dialog now: present, not finishing or destroyed, state not saved. */
fun isActivityReady(activity: Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed &&
        (activity as? FragmentActivity)?.supportFragmentManager?.isStateSaved != true
