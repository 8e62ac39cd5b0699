/*
 * Small helpers: an id placeholder, a null fallback, a log tag and shared click handling.
 */
package extensions

import android.view.View

/** The value that stands for "none" among ids. */
fun Int.Companion.defaultValue(): Int = -1

fun Int?.orDefault(default: Int): Int = this ?: default

fun String.Companion.logTag(): String = "CallWallpaper"

/** One click handler for several views; it receives the clicked view's id. */
fun setOnClickListeners(views: List<View>, onClick: (Int) -> Unit) {
    // A view without an id passes View.NO_ID, which is -1 like defaultValue.
    views.forEach { view -> view.setOnClickListener { onClick(it.id) } }
}
