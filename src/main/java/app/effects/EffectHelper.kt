/*
 * A lazily created singleton builds an Effect bound to the activity's content root. show() then
 * runs one ViewPropertyAnimator pass.
 */
package app.effects

import android.app.Activity
import android.view.View

/** The splash entrance: the screen's content settles from a slight zoom while it fades in. */
class EffectHelper private constructor() {

    companion object {
        val instance by lazy { EffectHelper() }
    }

    class Effect(private val content: View?, private val strength: Float) {
        fun show() {
            // With no content view there is nothing to animate.
            val view = content ?: return
            val scale = 1f + strength / 100f
            view.alpha = 0f
            view.scaleX = scale
            view.scaleY = scale
            // strength 0 starts at full size with a 0 ms duration, so the view simply appears.
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration((strength * 100).toLong()).start()
        }
    }

    /** strength 4 zooms from 104 % over 400 ms. */
    fun attach(activity: Activity, strength: Float) =
        Effect(activity.findViewById(android.R.id.content), strength)
}
