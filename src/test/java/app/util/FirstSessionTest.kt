/*
 * Checks that isFirstSession reports true on its first call in a fresh app context and false
 * afterwards, so the first call itself records the session.
 */
package app.util

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstSessionTest {
    @Test
    fun firstSessionIsTrueOnceThenFalse() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(context.isFirstSession())
        assertFalse(context.isFirstSession())
    }
}
