package navigation

import android.app.Application
import android.util.Log

/**
 * Stand-in for the ad SDK's screen registry (it names the app's screens and its tutorial to the
 * SDK's screen tracking): the screens are only logged.
 */
class NavSetup private constructor(private val screens: List<Class<*>>, private val tutorial: Class<*>?) {

    class Builder(private val app: Application) {
        private val screens = ArrayList<Class<*>>()
        private var tutorial: Class<*>? = null

        fun addScreens(vararg classes: Class<*>): Builder {
            screens.addAll(classes)
            return this
        }

        fun setTutorial(tutorial: Class<*>): Builder {
            this.tutorial = tutorial
            return this
        }

        fun build(): NavSetup = NavSetup(screens, tutorial).also {
            Log.d("NavSetup", "screens ${screens.map { it.simpleName }}, tutorial ${tutorial?.simpleName}")
        }
    }
}
