// Stand-in for the maker SDK's activity registration (an outside service): it records nothing.
package startup

import android.app.Activity

object ActivityStartup {
    @JvmStatic
    fun register(activity: Activity) {}
}
