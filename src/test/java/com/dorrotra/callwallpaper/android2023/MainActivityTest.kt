/*
 * Robolectric tests of MainActivity's routing to feature modules. start builds the activity with
 * an optional intent and idles the main looper, and startedClasses then drains the activities it
 * started. The tests cover the launch codes 992 to 995, the home cards (skipping the rate dialog
 * when it appears), the exit dialog on back, and the reward gate. The reward gate uses the
 * ColorCallConfig that openCallScreen puts into its intent. AdaptyHelper.premium is global state
 * that the last test sets and the @After hook clears.
 */
package com.dorrotra.callwallpaper.android2023

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.modules.FeatureModule
import app.modules.ModuleManager
import callscreen.ColorCallConfig
import com.dordavo.activity.EdgeMainActivity
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import com.dorrotra.callwallpaper.android2023.utils.DialogReward
import com.evnelia.RingtoneActivity
import com.lanrerel.RateDialog
import com.prisanex.WpMainActivity
import com.telrotro.ui.main.FkMainActivity
import com.zalvitra.ZalviTraActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription.AdaptyHelper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setClass targets MainActivity whatever intent is passed. Idling afterwards lets posted
     * start-up work, including a module launch, run before the caller checks.
     */
    private fun start(intent: Intent = Intent()): MainActivity {
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Each nextStartedActivity call removes the oldest started intent, so the loop empties the
     * queue and returns an empty list when nothing was started. It is also used only to clear the
     * queue.
     */
    private fun startedClasses(activity: Activity): List<String> {
        val started = mutableListOf<String>()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            started += next.component!!.className
        }
        return started
    }

    @After
    fun unpaid() {
        // premium is static, so it can outlive a test; clearing it here keeps rewardGate's premium
        // state out of later tests.
        AdaptyHelper.premium = false
    }

    @Test
    fun launchExtraOpensItsModule() {
        // Each launch code maps to the module activity it must open.
        val expected = mapOf(
            992 to ZalviTraActivity::class.java,
            993 to EdgeMainActivity::class.java,
            994 to FkMainActivity::class.java,
            995 to RingtoneActivity::class.java
        )
        for ((code, module) in expected) {
            val activity = start(Intent().putExtra(App.getMenuId(), code))
            // A launch with a code must start exactly one activity, the matching module.
            assertEquals(listOf(module.name), startedClasses(activity))
        }
        val app = ApplicationProvider.getApplicationContext<App>()
        // Launching by code also marks the module info for call screen and ringtones as shown.
        assertTrue(ModuleManager.isShown(app, FeatureModule.INFO_CALL_SCREEN))
        assertTrue(ModuleManager.isShown(app, FeatureModule.INFO_RINGTONES))
    }

    @Test
    fun homeCardsOpenTheirModules() {
        val activity = start()
        // Drains whatever the start launched, so each card is checked only against its own click.
        startedClasses(activity)
        val cards = mapOf(
            R.id.iv_call_screen_bg to ZalviTraActivity::class.java,
            R.id.tv_edge_light to EdgeMainActivity::class.java,
            R.id.iv_keyboard_themes_bg to FkMainActivity::class.java,
            R.id.tv_ringtone to RingtoneActivity::class.java,
            R.id.iv_wallpaper_bg to WpMainActivity::class.java
        )
        for ((card, module) in cards) {
            activity.findViewById<View>(card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // When the rate prompt is due the module opens once it is skipped.
            activity.supportFragmentManager.fragments.filterIsInstance<RateDialog>().firstOrNull()?.let {
                it.requireView().findViewById<View>(R.id.btnMaybeLater).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Each card must start exactly its own module and nothing else.
            assertEquals(listOf(module.name), startedClasses(activity))
        }
    }

    @Test
    fun backOnHomeShowsTheExitDialog() {
        val activity = start()
        // Back on the home screen is not passed on to finish the activity; a dialog opens instead.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The exit button's presence tells this dialog apart from others.
        assertNotNull(dialog.findViewById<View>(R.id.btnExit))
    }

    @Test
    fun rewardGate() {
        val activity = start()
        activity.openCallScreen()
        // The config is taken from the intent that openCallScreen fired, then driven directly
        // through show().
        val config = shadowOf(activity).nextStartedActivity.getSerializableExtra("color_call_configure") as ColorCallConfig
        val answers = mutableListOf<Boolean>()
        // Free user: access at once, no dialog.
        config.show(activity) { answers += it }
        // For a free user the answer true arrives synchronously, before any looper work.
        assertEquals(listOf(true), answers)
        // Premium user with rewarded ads on: the reward dialog; watching asks the rewarded ad.
        AdaptyHelper.premium = true
        // With premium set, show() puts up a DialogReward, which needs the looper idled before it
        // can be found.
        config.show(activity) { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogReward>().single()
        dialog.requireView().findViewById<View>(R.id.btn_watch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After Watch, the second answer is false in this environment, so the recorded order is
        // [true, false].
        assertEquals(listOf(true, false), answers)
    }
}
