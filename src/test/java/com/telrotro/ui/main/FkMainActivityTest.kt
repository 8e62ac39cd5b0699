/*
 * Robolectric tests for the keyboard module's main screen. controller starts a plain host activity
 * and lets FkMainActivity.launch start the main screen from it. It then takes that started Intent,
 * lets a test add extras to it and builds the real screen from it, so each test sees the screen as
 * launch opens it. The tests check the configured title, that each tile starts its screen with the
 * config attached, that a notification-button extra forwards only once, and that trying the
 * keyboard runs the input-method gates first.
 */
package com.telrotro.ui.main

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.ads.flags.FlagKeys
import app.res3.Ids
import com.telrotro.ui.Gates
import com.telrotro.ui.PhotoActivity
import com.telrotro.ui.background.BackgroundActivity
import com.telrotro.ui.keyboard_settings.KeyboardSettingActivity
import com.telrotro.ui.theme.ThemeActivity
import keyboard.FkConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FkMainActivityTest {
    /**
     * One config instance is shared by every test, and the tiles must hand this very object on, as
     * assertSame checks below.
     */
    private val config = FkConfigure(null, FlagKeys("i", "t", "b"), null, null, null).apply { screenTitle = "My Keyboard" }

    private fun start(extra: Intent.() -> Unit = {}) = controller(extra).get()

    private fun controller(extra: Intent.() -> Unit = {}): ActivityController<FkMainActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        FkMainActivity.launch(host, config)
        // The extra lambda is applied to the captured Intent before the screen is built, so added
        // extras are present when it is created.
        val intent = shadowOf(host).nextStartedActivity.apply(extra)
        return Robolectric.buildActivity(FkMainActivity::class.java, intent).setup()
    }

    @Test
    fun titleFromConfigAndTilesOpenTheirScreens() {
        val activity = start()
        assertEquals("My Keyboard", activity.findViewById<TextView>(Ids.toolBarTitle).text.toString())
        mapOf(
            Ids.btnKbThemes to ThemeActivity::class.java, Ids.btnKbPhotos to PhotoActivity::class.java,
            Ids.btnBgStore to BackgroundActivity::class.java, Ids.btnKeyboardSettings to KeyboardSettingActivity::class.java,
        ).forEach { (id, screen) ->
            activity.findViewById<android.view.View>(id).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // The same config object, not merely an equal one, must arrive under FK_CONFIGURE.
            assertSame(config, next.getSerializableExtra("FK_CONFIGURE"))
        }
    }

    @Test
    fun notificationButtonOpensKeyboardSettingsOnItsSubMenuOnce() {
        val controller = controller { putExtra("static_notif_btn_id", 2) }
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(KeyboardSettingActivity::class.java.name, next.component!!.className)
        // The -1 default makes this check fail if subMenu is missing altogether.
        assertEquals(2, next.getIntExtra("subMenu", -1))
        controller.recreate()                                 // e.g. rotated: the button is not handled again
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun tryKeyboardRunsTheGatesThenShowsTheKeyboard() {
        val activity = start()
        val field = activity.findViewById<TextView>(Ids.test_keyboard)
        Gates.set(activity, enabled = false, selected = false)
        field.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        Gates.set(activity, enabled = true, selected = false)
        field.performClick()
        // Enabled but not selected: even after posted work runs for 200 ms, no activity is
        // started.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)

        Gates.set(activity, enabled = true, selected = true)
        field.performClick()
        // Only when both gates pass does the tap show the soft keyboard.
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    }
}
