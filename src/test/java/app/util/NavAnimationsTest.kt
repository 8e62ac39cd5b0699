/*
 * Checks that withSlideAnimations returns options carrying the four slide animations, replacing
 * any enter animation given. It keeps the pop-up target, its inclusive flag and single top from
 * the given options.
 */
package app.util

import androidx.navigation.NavOptions
import app.res.AnimRes
import org.junit.Assert.assertEquals
import org.junit.Test

class NavAnimationsTest {

    @Test
    fun slideAnimationsKeepOnlyPopUpToAndSingleTop() {
        val given = NavOptions.Builder().setPopUpTo(7, true).setLaunchSingleTop(true).setEnterAnim(1).build()

        val options = NavAnimations.withSlideAnimations(given)

        assertEquals(
            listOf(AnimRes.anim_slide_enter, AnimRes.anim_slide_exit, AnimRes.anim_slide_pop_enter, AnimRes.anim_slide_pop_exit),
            listOf(options.enterAnim, options.exitAnim, options.popEnterAnim, options.popExitAnim)
        )
        assertEquals(listOf(7, true, true), listOf(options.popUpToId, options.isPopUpToInclusive(), options.shouldLaunchSingleTop()))
        // With null input there is nothing to copy, so single top stays off.
        assertEquals(false, NavAnimations.withSlideAnimations(null).shouldLaunchSingleTop())
    }
}
