/*
 * Provides three stateless helpers: an entrance animation, a tint that leaves other users of a
 * resource unchanged, and a test of whether a colour is dark.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {

    /** Grows the view in from half size and transparent, then calls onEnd. */
    fun animateView(view: View, durationMs: Long, onEnd: () -> Unit) {
        view.alpha = 0f
        view.scaleX = 0.5f
        view.scaleY = 0.5f
        // withEndAction runs only when the animation finishes normally, so onEnd is skipped if the
        // animation is cancelled.
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(durationMs)
            .withEndAction { onEnd() }
            .start()
    }

    /** A tinted copy of the drawable, or null when it does not exist. */
    fun getTintedDrawable(context: Context, @DrawableRes res: Int, @ColorInt color: Int): Drawable? {
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        val drawable = ContextCompat.getDrawable(context, res)?.mutate() ?: return null
        return DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, color) }
    }

    /** A colour is dark when its luminance is below the threshold (0 black .. 1 white). */
    fun isDarkColor(color: Int, threshold: Double): Boolean =
        ColorUtils.calculateLuminance(color) < threshold
}
