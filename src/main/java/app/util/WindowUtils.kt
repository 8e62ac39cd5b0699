/*
 * Sets only FLAG_LAYOUT_NO_LIMITS, passing it as both value and mask, so other window flags are
 * unchanged.
 */
package app.util

import android.app.Activity
import android.view.WindowManager

fun Activity.setLayoutNoLimits() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, // value 512
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}
