/*
 * Checks TutorialPrefs before and after markOpened. The flag turns on and the open time is
 * stamped. A later call keeps a stamp that is an hour old but replaces one that is two days old.
 * The test rewinds the stamp by writing straight into the "tutorial_test" file under
 * "opened_tutorial", which the assertions show TutorialPrefs reading.
 */
package tutorial

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialPrefsTest {
    @Test
    fun markOpenedSetsTheFlagAndRefreshesTheTimeAtMostDaily() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = TutorialPrefs(context)
        assertFalse(prefs.hasOpenedOnce)
        assertEquals(0L, prefs.openedTutorialTime)

        val before = System.currentTimeMillis()
        prefs.markOpened()
        assertTrue(prefs.hasOpenedOnce)
        val opened = prefs.openedTutorialTime
        assertTrue(opened >= before)

        val file = context.getSharedPreferences("tutorial_test", Context.MODE_PRIVATE)
        val hourAgo = opened - TimeUnit.HOURS.toMillis(1)
        // commit writes synchronously, so markOpened on the next line already sees the rewound
        // time.
        file.edit().putLong("opened_tutorial", hourAgo).commit()
        prefs.markOpened()
        assertEquals(hourAgo, prefs.openedTutorialTime)

        file.edit().putLong("opened_tutorial", opened - TimeUnit.DAYS.toMillis(2)).commit()
        prefs.markOpened()
        assertTrue(prefs.openedTutorialTime >= opened)
    }
}
