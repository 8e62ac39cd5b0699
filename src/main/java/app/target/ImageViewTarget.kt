/*
 * Shows delivered drawables in an ImageView. Two targets count as equal when they wrap the same
 * view, and hashCode follows the view to match.
 */
package app.target

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(override val view: ImageView) : ViewDrawableTarget<ImageView>() {
    override fun getDrawable() = view.drawable

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    override fun equals(other: Any?) = this === other || other is ImageViewTarget && view == other.view

    override fun hashCode() = view.hashCode()
}
