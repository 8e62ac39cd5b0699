// Stand-in for the maker SDK's per-screen setup hook (an outside service): nothing to set up here.
package setup

import android.app.Activity

object ScreenSetup {
    @JvmStatic
    fun setUp(activity: Activity) {}
}
