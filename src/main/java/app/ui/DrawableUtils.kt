package app.ui

import androidx.core.graphics.ColorUtils

object DrawableUtils {

    /** A colour is dark when its luminance is below the threshold (0 black .. 1 white). */
    fun isDarkColor(color: Int, threshold: Double): Boolean =
        ColorUtils.calculateLuminance(color) < threshold
}
