/*
 * Always sets the four slide animations. When options is given, only its popUpTo target, inclusive
 * flag and single-top flag are copied and everything else in it is dropped; a null options yields
 * the animations alone.
 */
package app.util

import androidx.navigation.NavOptions
import app.res.AnimRes

object NavAnimations {

    fun withSlideAnimations(options: NavOptions?): NavOptions {
        val builder = NavOptions.Builder()
            .setEnterAnim(AnimRes.anim_slide_enter)
            .setExitAnim(AnimRes.anim_slide_exit)
            .setPopEnterAnim(AnimRes.anim_slide_pop_enter)
            .setPopExitAnim(AnimRes.anim_slide_pop_exit)

        options?.let {
            builder.setPopUpTo(it.popUpToId, it.isPopUpToInclusive())
            builder.setLaunchSingleTop(it.shouldLaunchSingleTop())
        }

        return builder.build()
    }
}
