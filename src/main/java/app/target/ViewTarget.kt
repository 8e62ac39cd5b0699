/*
 * Adds the view that a drawable target draws into.
 */
package app.target

import android.view.View

interface ViewTarget<T : View> : DrawableTarget {
    val view: T
}
