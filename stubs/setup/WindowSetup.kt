// Stand-in for the maker SDK's per-window setup hook (an outside service): nothing to set up here.
package setup

import android.app.Activity

object WindowSetup {
    @JvmStatic
    fun setUp(activity: Activity) {}
}
