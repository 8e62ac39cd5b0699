/*
 * Slides each page by its own width times its offset, and shrinks its height as it moves away from
 * centre. It also starts a fade-in animation on every call.
 */
package tutorial

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import app.resources.Anim

class TutorialPageTransformer : ViewPager.PageTransformer {

    @AnimRes
    private val animationRes: Int = Anim.tutor_fade_in

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width

        // Position 0.5 on a 400 px page gives translationX 200 and scaleY 0.5.
        val translationX = pageWidth * position
        val scale = 1 - abs(position)

        try {
            page.translationX = translationX
            page.scaleY = scale
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }

        // This runs on every transform call, so the animation restarts on each scroll step.
        page.startAnimation(
            AnimationUtils.loadAnimation(page.context, animationRes)
        )
    }
}
