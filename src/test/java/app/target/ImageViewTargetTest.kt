/*
 * Checks that ImageViewTarget puts each loaded drawable into the view and animates an animatable
 * one only while its lifecycle owner is started. When a new drawable replaces it, the old one is
 * stopped. Targets on the same view are equal and share the view's hash.
 */
package app.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageViewTargetTest {
    /**
     * A colour drawable that records start and stop calls, so the test can see when the target
     * animates it.
     */
    private class Spinner : ColorDrawable(), Animatable {
        var running = false
        override fun start() { running = true }
        override fun stop() { running = false }
        override fun isRunning() = running
    }

    @Test
    fun drawablesAnimateOnlyWhileTheOwnerIsStarted() {
        val view = ImageView(ApplicationProvider.getApplicationContext())
        val target = ImageViewTarget(view)
        val owner = mock(LifecycleOwner::class.java)
        val first = Spinner()
        val second = Spinner()

        target.onSuccess(first)
        assertSame(first, view.drawable)
        assertFalse(first.running)
        target.onStart(owner)
        assertTrue(first.running)
        target.onError(second)
        assertFalse(first.running)
        assertTrue(second.running)
        target.onStop(owner)
        assertFalse(second.running)

        assertEquals(ImageViewTarget(view), target)
        assertEquals(view.hashCode(), target.hashCode())
    }
}
