/*
 * Checks the three circular easings by value. ease takes time, start, change and duration, so at
 * time 0 each returns the start, and at the full duration it returns start plus change.
 */
package app.easing

import app.easing.circular.EaseInCirc
import app.easing.circular.EaseInOutCirc
import app.easing.circular.EaseOutCirc
import org.junit.Assert.assertEquals
import org.junit.Test

class CircularEasingTest {
    @Test
    fun circularCurvesAtStartMiddleAndEnd() {
        val inCirc = EaseInCirc()
        val outCirc = EaseOutCirc()
        val inOut = EaseInOutCirc()
        for (easing in listOf(inCirc, outCirc, inOut)) {
            assertEquals(3f, easing.ease(0f, 3f, 4f, 2f), 1e-6f)
            assertEquals(7f, easing.ease(2f, 3f, 4f, 2f), 1e-6f)
        }
        // At half time on a unit range, ease-in gives 1 − √0.75 and ease-out √0.75, while in-out
        // is symmetric about 0.5.
        assertEquals(0.13397461f, inCirc.ease(0.5f, 0f, 1f, 1f), 1e-6f)
        assertEquals(0.8660254f, outCirc.ease(0.5f, 0f, 1f, 1f), 1e-6f)
        assertEquals(0.5f, inOut.ease(0.5f, 0f, 1f, 1f), 1e-6f)
        assertEquals(0.066987306f, inOut.ease(0.25f, 0f, 1f, 1f), 1e-6f)
        assertEquals(0.9330127f, inOut.ease(0.75f, 0f, 1f, 1f), 1e-6f)
    }
}
