/*
 * A process-wide singleton over the "tutorial_test" preferences. markOpened always sets the
 * opened-once flag, and updates the opened-tutorial timestamp only when at least a day has passed
 * since the stored one.
 */
package tutorial

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

class TutorialPrefs(context: Context) {
    companion object {
        @Volatile
        private var instance: TutorialPrefs? = null

        @Synchronized
        fun getInstance(context: Context): TutorialPrefs {
            if (instance == null) {
                // Only the first caller's context is kept; later contexts are ignored.
                instance = TutorialPrefs(context)
            }
            return instance!!
        }
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("tutorial_test", Context.MODE_PRIVATE)

    /**
     * Returns 0 when no timestamp has been stored yet.
     */
    val openedTutorialTime
        get() = prefs.getLong("opened_tutorial", 0)

    fun markOpened() {
        prefs.edit().putBoolean("opened_once", true).apply()
        val tutorialTime = openedTutorialTime
        val currentTime = System.currentTimeMillis()
        // With the 0 default the gap is huge, so the first call stores a time. A call 23 h later
        // gives false and keeps the old time.
        val result = (currentTime - tutorialTime) >= TimeUnit.DAYS.toMillis(1)
        if (result) {
            prefs.edit().putLong("opened_tutorial", System.currentTimeMillis()).apply()
        }
    }
    val hasOpenedOnce get() = prefs.getBoolean("opened_once", false)
}
