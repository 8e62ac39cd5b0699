/*
 * Drives the CustomKeyboard input method as the system would. Each start builds and creates a new
 * service, calls onInitializeInterface, and then calls startInput on a new EditText in a focused
 * activity. Settings are written through PreferenceStore before start, because the new service
 * reads them then; tests call start again after changing settings, field type or subtype. Keys are
 * fed through onKey with the main looper idled after each. Assertions read the editor text and the
 * LatinKeyboardViewEnglish inside the service's window.
 */
package com.telrotro.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.inputmethodservice.Keyboard
import android.os.Looper
import android.os.Vibrator
import android.text.InputType
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.res3.Colors
import app.res3.DrawableResources
import app.res3.Ids
import app.settings.PreferenceStore
import com.telrotro.ui.emojicon.EmojiconEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The input method as Android runs it: built, its interface initialised, input started on an EditText. */
@RunWith(RobolectricTestRunner::class)
class CustomKeyboardTest {
    /**
     * A getter, so each use builds a new PreferenceStore on the application context.
     */
    private val prefs get() = PreferenceStore(ApplicationProvider.getApplicationContext())
    private lateinit var service: CustomKeyboard
    private lateinit var editor: EditText

    /** The keyboard as the system finds it: the manifest service, its permission and xml/method. */
    private fun inputMethodInfo(): InputMethodInfo {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // GET_META_DATA is needed so InputMethodInfo can read the subtypes that xml/method
        // declares.
        val found = app.packageManager.queryIntentServices(Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
        // single() throws unless exactly one resolved service is this keyboard.
        val info = found.single { it.serviceInfo.name == CustomKeyboard::class.java.name }
        assertEquals(android.Manifest.permission.BIND_INPUT_METHOD, info.serviceInfo.permission)
        return InputMethodInfo(app, info)
    }

    private fun start(inputType: Int = InputType.TYPE_CLASS_TEXT, imeOptions: Int = 0) {
        // A new service each time, so settings written since the last start take effect; earlier
        // instances are simply dropped.
        service = Robolectric.buildService(CustomKeyboard::class.java).create().get()
        service.onInitializeInterface()
        // Window focus lets the key events the keyboard sends (Enter, DEL) reach the editor.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        // Input type and IME options are set before onCreateInputConnection fills EditorInfo, so
        // the keyboard sees them in startInput.
        editor = EditText(activity).apply { this.inputType = inputType; this.imeOptions = imeOptions }
        activity.setContentView(editor)
        editor.requestFocus()
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(editor.onCreateInputConnection(info), info)
    }

    private fun type(vararg codes: Int) = codes.forEach {
        // The empty array means no alternative key codes; the idle after each key lets posted key
        // events reach the editor.
        service.onKey(it, intArrayOf())
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun text() = editor.text.toString()
    private fun keyboardView() = service.window.window!!.decorView.findViewById<LatinKeyboardViewEnglish>(Ids.keyboard)
    /**
     * The code of the first key shows which layout is showing.
     */
    private fun firstKey() = keyboardView().keyboard.keys[0]

    @Test
    fun lettersAreTypedInTheChosenStyleAndSeparatorsCommit() {
        prefs.putString("font_style", "Style 7")
        prefs.putBoolean("enable_font_key", true)
        start()
        type('h'.code, 'i'.code)
        assertEquals("ⓗⓘ", text())
        // Code 32 is a space: it commits what is being composed and is typed itself.
        type(32, 'a'.code)
        assertEquals("ⓗⓘ ⓐ", text())
        type('b'.code, Keyboard.KEYCODE_DELETE)
        // Delete removes the uncommitted "ⓑ" and leaves the committed text alone.
        assertEquals("ⓗⓘ ⓐ", text())
        service.swipeLeft()
        // A left swipe removes the last word, "ⓐ", and keeps the space before it.
        assertEquals("ⓗⓘ ", text())
        start(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // In a multi-line field, code 10 inserts a newline.
        type('o'.code, 10, 'k'.code)
        service.swipeDown()
        assertEquals("ⓞ\nⓚ", text())
        // After the down swipe no composing span remains. The span is matched by simple name
        // because its class is not public.
        assertEquals(0, editor.text.getSpans(0, 3, Any::class.java).count { it.javaClass.simpleName == "ComposingText" })
    }

    @Test
    fun textTypedBeforeOtherTextLeavesTheCursorRightAfterIt() {
        start()
        editor.setText("xyz")
        editor.setSelection(0)
        type('a'.code, 'b'.code)
        service.onText("!")
        assertEquals("ab!xyz", text())
        // The cursor ends right after the three inserted characters, not at the end of the text.
        assertEquals(3, editor.selectionStart)
    }

    @Test
    fun shiftTapShiftsOneLetterAndDoubleTapLocksCaps() {
        start()
        type(Keyboard.KEYCODE_SHIFT, 'a'.code, 'b'.code)
        // A single shift tap capitalises only the next letter.
        assertEquals("Ab", text())
        val shiftKey = keyboardView().keyboard.keys.first { it.codes[0] == Keyboard.KEYCODE_SHIFT }
        assertEquals(DrawableResources.ic_keyboard_capslock_24dp, shadowOf(shiftKey.icon).createdFromResId)
        type(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, 'c'.code, 'd'.code)
        // A double tap locks caps, so every following letter is upper case.
        assertEquals("AbCD", text())
        assertEquals(DrawableResources.ic_keyboard_capslock_on_24dp, shadowOf(shiftKey.icon).createdFromResId)
    }

    @Test
    fun layoutsFollowModeKeyFieldTypeLanguageAndImeAction() {
        start(imeOptions = EditorInfo.IME_ACTION_GO)
        assertEquals('q'.code, firstKey().codes[0])
        // IME_ACTION_GO relabels the key with code 10 as "Go".
        assertEquals("Go", keyboardView().keyboard.keys.first { it.codes[0] == 10 }.label)
        type(Keyboard.KEYCODE_MODE_CHANGE)
        // The mode key switches to symbols, whose first key is '1'; shift then shows a second
        // symbol page that starts with '~'.
        assertEquals('1'.code, firstKey().codes[0])
        type(Keyboard.KEYCODE_SHIFT)
        assertEquals('~'.code, firstKey().codes[0])
        type(Keyboard.KEYCODE_MODE_CHANGE)
        assertEquals('q'.code, firstKey().codes[0])

        start(InputType.TYPE_CLASS_NUMBER)
        // A number field gets a layout with four keys in its top row.
        assertEquals(4, keyboardView().keyboard.keys.count { it.y == 0 })
        start(InputType.TYPE_CLASS_PHONE)
        // A phone field gets a layout of 14 keys.
        assertEquals(14, keyboardView().keyboard.keys.size)

        // The subtypes of xml/method pick the Pashto and Farsi layouts and their symbols.
        val imi = inputMethodInfo()
        // The subtypes keep the order they have in xml/method, which the index-based picks below
        // depend on.
        assertEquals(listOf("en_US", "fa_AF", "ps_AF"), (0 until imi.subtypeCount).map { imi.getSubtypeAt(it).locale })
        val imm = shadowOf(service.getSystemService(InputMethodManager::class.java))
        // The subtype is read at startInput, so start runs again after it changes.
        imm.setCurrentInputMethodSubtype(imi.getSubtypeAt(2))
        start()
        type(-10002, -10003)
        // The test expects these two custom codes to type these two characters.
        assertEquals("ẋẊ", text())
        imm.setCurrentInputMethodSubtype(imi.getSubtypeAt(1))
        start()
        // The Farsi layout does not have the -10002 key.
        assertTrue(keyboardView().keyboard.keys.none { it.codes[0] == -10002 })
        type(Keyboard.KEYCODE_MODE_CHANGE)
        assertEquals('۱'.code, firstKey().codes[0])
        type(Keyboard.KEYCODE_SHIFT)
        assertEquals('~'.code, firstKey().codes[0])
        // On the Farsi symbols, shift moves to the '~' page and marks the keyboard shifted; a
        // second shift goes back.
        assertTrue(keyboardView().keyboard.isShifted)
        type(Keyboard.KEYCODE_SHIFT)
        assertEquals('۱'.code, firstKey().codes[0])
        type(Keyboard.KEYCODE_MODE_CHANGE)
        assertEquals('ض'.code, firstKey().codes[0])
        // The subtype is set back to en_US, so the Persian layout below comes from preferences
        // alone.
        imm.setCurrentInputMethodSubtype(imi.getSubtypeAt(0))

        prefs.putBoolean("enable_language", true)
        prefs.putBoolean("enable_persian", true)
        start()
        // With both preferences on, even the en_US subtype opens the Persian letters.
        assertEquals('ض'.code, firstKey().codes[0])
        type(-10001, 1567)
        // The test expects these two codes to type these two characters.
        assertEquals("\u200C؟", text())
    }

    @Test
    fun chosenThemeColourAndFeedbackApply() {
        prefs.putInt("keyboard_key", 10)
        prefs.putInt("background_status", 3)
        prefs.putInt("color_keyboard", 2)
        prefs.putBoolean("enable_vibration", true)
        start()
        val background = keyboardView().background as ColorDrawable
        // The test expects these key, background and colour settings to give a plain background in
        // Colors.keyboardColor1.
        assertEquals(service.getColor(Colors.keyboardColor1), background.color)
        type('a'.code)
        shadowOf(Looper.getMainLooper()).idle()
        val vibrator = service.getSystemService(Vibrator::class.java)
        // Vibration may start off the main thread, so the test polls for up to about a second.
        for (i in 0 until 50) if (shadowOf(vibrator).milliseconds == 0L) Thread.sleep(20)
        assertEquals(60L, shadowOf(vibrator).milliseconds)

        // A photo background is the picked file, stretched to 200x400; the click sound is the chosen asset.
        val photo = java.io.File(service.filesDir, "photo.png")
        // A 30x60 PNG is written and later found stretched to 200x400, so the image is scaled to
        // the keyboard rather than shown at its own size.
        photo.outputStream().use { Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        prefs.putInt("background_status", 4)
        prefs.putString("photo_keyboard", photo.path)
        prefs.putBoolean("enable_sound", true)
        prefs.putInt("keyboard_sound", 1)
        val played = java.util.concurrent.LinkedBlockingQueue<DataSource>()
        // Records each media source played and reports a 200 ms length, so the click sound can
        // prepare and finish.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(200, 0) }
        val players = java.util.concurrent.LinkedBlockingQueue<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        start()
        val picture = (keyboardView().background as BitmapDrawable).bitmap
        assertEquals(listOf(200, 400), listOf(picture.width, picture.height))
        type('a'.code)
        assertNotNull(played.poll(2, java.util.concurrent.TimeUnit.SECONDS))
        // poll waits up to two seconds, and !! fails the test if no player was created.
        val player = players.poll(2, java.util.concurrent.TimeUnit.SECONDS)!!
        // Each pass advances the fake clock by 200 ms so playback can complete, for at most 50
        // passes.
        for (i in 0 until 50) if (player.state != ShadowMediaPlayer.State.END) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        }
        assertEquals(ShadowMediaPlayer.State.END, player.state)            // released after its click
    }

    @Test
    fun emojiKeyOpensThePopupAndAChosenEmojiIsCommitted() {
        start()
        // Code -10000 opens the emoji popup.
        type(-10000)
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        val content = popup.contentView
        val pager = content.findViewById<androidx.viewpager.widget.ViewPager>(Ids.emojis_pager)
        assertEquals(6, pager.adapter!!.count)
        // Page 1 of the emoji pager is a GridView.
        val grid = pager.adapter!!.instantiateItem(pager, 1) as GridView
        val item = grid.adapter.getView(0, null, grid).findViewById<TextView>(Ids.emojicon_icon)
        // Each emoji in the grid is drawn as an ImageSpan, not as a font glyph.
        assertTrue((item.text as Spanned).getSpans(0, item.text.length, ImageSpan::class.java).isNotEmpty())
        grid.performItemClick(null, 0, 0)
        // Clicking a cell commits that cell's text to the editor.
        assertEquals(grid.adapter.getItem(0), text())
        content.findViewById<android.view.View>(Ids.emojis_backspace).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's backspace removes the whole emoji, leaving the editor empty.
        assertEquals("", text())
        content.findViewById<android.view.View>(Ids.emojis_keyboard_image).performClick()
        // The keyboard button closes the popup.
        assertTrue(!popup.isShowing)

        // The emoji text field, made as a layout inflates it, shows an emoji as its picture.
        val attrs = Robolectric.buildAttributeSet().build()
        // createView with an attribute set builds the field the way layout inflation would.
        val field = android.view.LayoutInflater.from(editor.context).createView(editor.context, EmojiconEditText::class.java.name, null, attrs) as EmojiconEditText
        field.setText(emoji.EmojiconHandler.emojis.keys.first())
        // One emoji of text gets exactly one ImageSpan.
        assertEquals(1, field.text!!.getSpans(0, field.length(), ImageSpan::class.java).size)
    }
}
