package app.quabemex.transform

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import androidx.core.graphics.PathParser.PathDataNode

/**
 * This class provides helper functions for transforming paths.
 */
object PathTransforms {

    /**
     * Gets path's height.
     */
    fun getHeight(path: Path): Float {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        return bounds.height()
    }

    /**
     * Gets path's width.
     */
    fun getWidth(path: Path): Float {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        return bounds.width()
    }

    /**
     * Checks if the point, or one of its diagonal neighbours 10px away, is inside the path.
     */
    fun containsPoint(path: Path, x: Float, y: Float): Boolean {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        val region: Region = Region()
        // The clip is the bounds truncated to ints, so fractional edges may be cut off; an empty
        // path gives an empty region and false.
        region.setPath(path, Region(bounds.left.toInt(), bounds.top.toInt(),
                bounds.right.toInt(), bounds.bottom.toInt()))
        // Coordinates truncate too: touch (12.8, 40.3) tests (12,40), then (22,50), (22,30),
        // (2,30) and (2,50).
        return (region.contains(x.toInt(), y.toInt()) ||
                region.contains(x.toInt() + 10, y.toInt() + 10) ||
                region.contains(x.toInt() + 10, y.toInt() - 10) ||
                region.contains(x.toInt() - 10, y.toInt() - 10) ||
                region.contains(x.toInt() - 10, y.toInt() + 10))
    }

    /**
     * Updates path's data with new data.
     */
    fun setPathData(path: Path, pathDataNodes: Array<PathDataNode>) {
        // Reset so none of the previous contours remain before the call below.
        path.reset()
        PathDataNode.nodesToPath(pathDataNodes, path)
    }

    /**
     * Stretches path's height.
     */
    fun stretchHeight(path: Path, newHeight: Float) {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        val matrix: Matrix = Matrix()
        // FILL keeps left, top and width; only height changes. Top 10, height 40, newHeight 80: y
        // scales by 2, so y=30 becomes 50.
        matrix.setRectToRect(bounds,
                RectF(bounds.left, bounds.top, bounds.right, bounds.top + newHeight),
                Matrix.ScaleToFit.FILL)
        path.transform(matrix)
    }

    /**
     * Rotates path with centering to its old position.
     */
    fun rotateCentered(path: Path, angleDegrees: Float) {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        // Pivot is the bounds center before rotating, so the center stays put; bounds (0,0,100,50)
        // pivot at (50,25).
        rotateAround(path, angleDegrees, bounds.centerX(), bounds.centerY())
    }

    /**
     * Rotates path by rotation pivot.
     */
    fun rotateAround(path: Path, angleDegrees: Float, pivotX: Float, pivotY: Float) {
        val matrix: Matrix = Matrix()
        matrix.setRotate(angleDegrees, pivotX, pivotY)
        path.transform(matrix)
    }

    /**
     * Scales path on X axis with centering to its old position.
     */
    fun scaleXCentered(path: Path, scaleX: Float) {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        // Centered on the bounds: width 100 starting at 0 with scaleX 2 spans -50 to 150.
        scaleXAround(path, scaleX, bounds.centerX(), bounds.centerY())
    }

    /**
     * Scales path on X axis with scaling pivot.
     */
    fun scaleXAround(path: Path, scaleX: Float, pivotX: Float, pivotY: Float) {
        val matrix: Matrix = Matrix()
        matrix.setScale(scaleX, 1F, pivotX, pivotY)
        path.transform(matrix)
    }

    /**
     * Scales path on Y axis with centering to its old position.
     */
    fun scaleYCentered(path: Path, scaleY: Float) {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        scaleYAround(path, scaleY, bounds.centerX(), bounds.centerY())
    }

    /**
     * Scales path on Y axis with scaling pivot.
     */
    fun scaleYAround(path: Path, scaleY: Float, pivotX: Float, pivotY: Float) {
        val matrix: Matrix = Matrix()
        matrix.setScale(1F, scaleY, pivotX, pivotY)
        path.transform(matrix)
    }

    /**
     * Transforms x position of path by specific value.
     */
    fun translateX(path: Path, deltaX: Float) {
        val matrix: Matrix = Matrix()
        matrix.postTranslate(deltaX, 0f)
        path.transform(matrix)
    }

    /**
     * Transforms y position of path by specific value.
     */
    fun translateY(path: Path, deltaY: Float) {
        val matrix: Matrix = Matrix()
        matrix.setTranslate(0f, deltaY)
        path.transform(matrix)
    }

    /**
     * Stretches path's width.
     */
    fun stretchWidth(path: Path, newWidth: Float) {
        val bounds: RectF = RectF()
        path.computeBounds(bounds, true)
        val matrix: Matrix = Matrix()
        // Left, top and height stay; bounds 0..50 with newWidth 100 doubles x, so x=20 becomes 40.
        matrix.setRectToRect(bounds,
                RectF(bounds.left, bounds.top, bounds.left + newWidth, bounds.bottom),
                Matrix.ScaleToFit.FILL)
        path.transform(matrix)
    }
}
