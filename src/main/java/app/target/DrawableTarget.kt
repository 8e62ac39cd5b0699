/*
 * Declares the callbacks through which a drawable, possibly null, reaches a receiver.
 */
package app.target

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onStart(drawable: Drawable?)

    fun onError(drawable: Drawable?)

    fun onSuccess(drawable: Drawable?)
}
