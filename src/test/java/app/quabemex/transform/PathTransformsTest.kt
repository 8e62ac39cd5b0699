/*
 * Checks PathTransforms on a 100x50 rectangle drawn with native Robolectric graphics. It covers
 * size readings, hit tests, rotation, stretches, scaling about the centre, translation and
 * replacing a path's data, each judged by the bounds the path has afterwards.
 */
package app.quabemex.transform

import android.graphics.Path
import android.graphics.RectF
import androidx.core.graphics.PathParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathTransformsTest {
    private fun rect() = Path().apply { addRect(0f, 0f, 100f, 50f, Path.Direction.CW) }

    private fun bounds(path: Path) = RectF().also { path.computeBounds(it, true) }

    @Test
    fun measuresHitTestsAndTransformsPaths() {
        assertEquals(100f, PathTransforms.getWidth(rect()))
        assertEquals(50f, PathTransforms.getHeight(rect()))
        assertTrue(PathTransforms.containsPoint(rect(), 50f, 25f))
        assertTrue(PathTransforms.containsPoint(rect(), 105f, 55f))   // its neighbour (95, 45) is inside
        assertFalse(PathTransforms.containsPoint(rect(), 150f, 25f))

        // Rotating 90 degrees about the centre (50, 25) turns the 100x50 box into a 50x100 one
        // around the same centre, with x from 25 to 75 and y from -25 to 75.
        assertEquals(RectF(25f, -25f, 75f, 75f), bounds(rect().also { PathTransforms.rotateCentered(it, 90f) }))
        assertEquals(RectF(0f, 0f, 100f, 100f), bounds(rect().also { PathTransforms.stretchHeight(it, 100f) }))
        assertEquals(RectF(0f, 0f, 200f, 50f), bounds(rect().also { PathTransforms.stretchWidth(it, 200f) }))
        // Scaling x by 2 about centre x 50 sends 0 to -50 and 100 to 150, while y is left alone.
        assertEquals(RectF(-50f, 0f, 150f, 50f), bounds(rect().also { PathTransforms.scaleXCentered(it, 2f) }))
        assertEquals(RectF(0f, -25f, 100f, 75f), bounds(rect().also { PathTransforms.scaleYCentered(it, 2f) }))
        assertEquals(RectF(10f, 5f, 110f, 55f),
            bounds(rect().also { PathTransforms.translateX(it, 10f); PathTransforms.translateY(it, 5f) }))

        val path = rect()
        PathTransforms.setPathData(path, PathParser.createNodesFromPathData("M0 0 L10 0 L10 10 Z"))
        assertEquals(RectF(0f, 0f, 10f, 10f), bounds(path))
    }
}
