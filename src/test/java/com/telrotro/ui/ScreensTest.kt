/*
 * Robolectric tests for the keyboard module's selection screens. Each test opens a screen through
 * open, which also marks the keyboard enabled and selected. It then taps rows or buttons and reads
 * the stored choices back from PreferenceStore. Some taps first pass input-method gates, so tests
 * turn Gates.set off to check that a disabled keyboard sends the user to input-method settings
 * instead of storing anything. setUp clears the static view-model factory before each test, so
 * view models belong to that test's Application.
 */
package com.telrotro.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.keyboard.style.CircledLetterStyle
import app.keyboard.style.FontStyleManager
import app.res3.Ids
import app.settings.PreferenceStore
import app.theme.ThemeViewModel
import com.telrotro.ui.background.BackgroundActivity
import com.telrotro.ui.color.ColorActivity
import com.telrotro.ui.font.FontActivity
import com.telrotro.ui.keybutton.KeyButtonActivity
import com.telrotro.ui.keycolor.KeyColorActivity
import com.telrotro.ui.keyboard_settings.KeyboardSettingActivity
import com.telrotro.ui.sound.SoundActivity
import com.telrotro.ui.theme.ThemeActivity
import keyboard.settings.SettingMenuViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import subscription.AdaptyHelper

/** The keyboard module's selection screens, each started from an Intent and tapped as a user would. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A new store is made on each read, so every assertion sees what the screens have written up
     * to that moment.
     */
    private val prefs get() = PreferenceStore(ApplicationProvider.getApplicationContext())

    /** Starts a screen with this app's keyboard enabled and selected. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName("com.dorrotra.callwallpaper.android2023", cls.name)).setup().get()
            .also { Gates.set(it, enabled = true, selected = true) }

    /**
     * Most of these screens keep their rows in the list with id rc_themes, hence the default.
     */
    private fun Activity.list(id: Int = Ids.rc_themes) = findViewById<RecyclerView>(id)

    @Before
    fun setUp() = Gates.freshViewModelFactory()

    @Test
    fun themeIsStoredAfterTheGatesAndResetsTheOtherLooks() {
        prefs.putBoolean("enable_font_key", true)
        val activity = open(ThemeActivity::class.java)
        // With the keyboard neither enabled nor selected, the tap must open input-method settings
        // and leave keyboard_key at 0.
        Gates.set(activity, enabled = false, selected = false)
        Gates.tapRow(activity.list(), 2)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(0, prefs.getInt("keyboard_key"))

        Gates.set(activity, enabled = true, selected = true)
        Gates.tapRow(activity.list(), 2)
        // Once the gates pass, the row position is stored and the font flag set at the start is
        // cleared. The view model also marks that row selected.
        assertEquals(2, prefs.getInt("keyboard_key"))
        assertFalse(prefs.getBoolean("enable_font_key"))
        assertTrue(ViewModelProvider(activity)[ThemeViewModel::class.java].themes.value!![2].selected)
    }

    @Test
    fun backgroundStoreImageIsStored() {
        val bg = open(BackgroundActivity::class.java)
        Gates.tapRow(bg.list(), 5)
        assertEquals(5, prefs.getInt("background_keyboard"))
        // The background store writes background_status 2. The colour screen writes 3 and the
        // photo screen writes 4, so these screens all overwrite one shared status key.
        assertEquals(2, prefs.getInt("background_status"))
        assertTrue(prefs.getBoolean("enable_background_keyboard"))
    }

    @Test
    fun pickedPhotoIsSavedAsTheKeyboardBackground() {
        val activity = open(PhotoActivity::class.java)
        activity.findViewById<View>(Ids.tv_pick_photo).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("content://media/picked/1")
        // An 8 by 4 PNG is registered as the content of the picked uri, so the screen reads real
        // image bytes back through the content resolver.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        activity.findViewById<View>(Ids.iv_keyboard_img).performClick()  // a second pick, backed out of
        // The cancelled second pick must not drop the first one: apply below still has a photo to
        // save.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        activity.findViewById<View>(Ids.applyBtn).performClick()
        // Apply writes the saved file's path to photo_keyboard; that file must exist on disk, and
        // the screen then finishes.
        assertTrue(File(prefs.getString("photo_keyboard")!!).exists())
        assertEquals(4, prefs.getInt("background_status"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsTilesSwitchesAndRestoreTile() {
        prefs.putBoolean("enable_font_key", true)
        // A subMenu extra of 2 makes the settings screen forward at once to the font screen.
        val activity = open(KeyboardSettingActivity::class.java, Intent().putExtra("subMenu", 2))
        assertEquals(FontActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(Ids.btnEnableSound).performClick()
        assertTrue(prefs.getBoolean("enable_sound"))

        val menu = activity.list(Ids.setting_recyclerView)
        // There are seven tiles while the font flag is on. Tapping the tile at 6 clears the flag,
        // and the view model's menu list drops to six.
        assertEquals(7, menu.adapter!!.itemCount)
        Gates.tapRow(menu, 6)
        assertFalse(prefs.getBoolean("enable_font_key"))
        assertEquals(6, ViewModelProvider(activity)[SettingMenuViewModel::class.java].menus.value!!.size)
        Gates.set(activity, enabled = false, selected = false)
        // The tile at 0 sits behind the gates, so with the keyboard off it opens input-method
        // settings.
        Gates.tapRow(menu, 0)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun colourKeyColourAndKeyButtonAreStored() {
        Gates.tapRow(open(ColorActivity::class.java).list(), 3)
        assertEquals(3, prefs.getInt("color_keyboard"))
        assertEquals(3, prefs.getInt("background_status"))
        Gates.tapRow(open(KeyColorActivity::class.java).list(), 0)
        // Here row 0 stores 1, while the colour and key-button screens store the row position
        // itself.
        assertEquals(1, prefs.getInt("color_key"))
        assertTrue(prefs.getBoolean("enable_color_key"))
        Gates.tapRow(open(KeyButtonActivity::class.java).list(), 4)
        assertEquals(4, prefs.getInt("button_key"))
        assertTrue(prefs.getBoolean("enable_button_key"))
    }

    @Test
    fun soundAppliesOnlyWhileSoundIsOn() {
        val list = open(SoundActivity::class.java).list()
        // The apply button sits inside each row, so it is looked up in the bound row view, not on
        // the screen.
        fun apply(row: Int) = Gates.row(list, row).findViewById<View>(Ids.sound_apply).performClick()
        apply(3)
        // While enable_sound is unset the apply is ignored and keyboard_sound stays 0.
        assertEquals(0, prefs.getInt("keyboard_sound"))
        prefs.putBoolean("enable_sound", true)
        apply(3)
        assertEquals(3, prefs.getInt("keyboard_sound"))
    }

    @Test
    fun fontListShowsStyledTitlesAndAppliesTheChosenStyleOnlyForAPayingUser() {
        val activity = open(FontActivity::class.java)
        val list = activity.list()
        assertEquals(14, list.adapter!!.itemCount)
        val title = Gates.row(list, 7).findViewById<TextView>(Ids.tv_name)
        // Row 7 shows its title written in the circled-letter style.
        assertEquals(CircledLetterStyle().styledTitle, title.text.toString())
        // Unpaid: the subscription screen is asked for and no style is stored.
        Gates.tapRow(list, 7)
        // The unpaid tap only logs under the Paywall tag, and styleText still returns "a"
        // unchanged.
        assertEquals(listOf("no paywall (font)"), ShadowLog.getLogsForTag("Paywall").map { it.msg })
        assertEquals("a", FontStyleManager.getInstance(activity).styleText("a", false))
        // premium is a global flag, so finally resets it and later tests start as unpaid users
        // again.
        try {
            AdaptyHelper.premium = true
            Gates.tapRow(list, 7)
        } finally {
            AdaptyHelper.premium = false
        }
        // After the paid tap the stored style turns "a" into its circled form.
        assertEquals("ⓐ", FontStyleManager.getInstance(activity).styleText("a", false))
    }
}
