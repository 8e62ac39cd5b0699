/*
 * Kotlin extensions for showing and hiding views, navigating with a guard, and showing toasts from
 * a fragment.
 */
package utils

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Runs block only while the current destination is resId, so a double tap navigates once. */
fun Fragment.navigate(resId: Int, block: () -> Unit) {
    // After the first navigation the destination has changed, so a second tap fails this check; a
    // null destination also skips block.
    if (findNavController().currentDestination?.id == resId) block()
}

fun Fragment.showToast(message: String, long: Boolean = false) {
    Toast.makeText(requireContext(), message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
