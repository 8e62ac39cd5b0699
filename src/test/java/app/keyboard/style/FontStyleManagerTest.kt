/*
 * Checks the shared FontStyleManager. Until the font preference is switched on, typed text is left
 * alone apart from capitalising. After that, letters are mapped through the chosen style while
 * punctuation is kept, and getInstance returns the same stored choice.
 */
package app.keyboard.style

import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontStyleManagerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun chosenStyleStylesTypedTextOnlyWhileFontIsOn() {
        val manager = FontStyleManager.getInstance(context)
        assertEquals(14, manager.styles.size)
        manager.setCurrentStyle(CircledLetterStyle())
        assertEquals("a", manager.styleText("a", false))
        assertEquals("A", manager.styleText("a", true))

        // The manager was obtained before this write, so the flag is read when text is styled
        // rather than when the manager is built.
        PreferenceStore(context).putBoolean("enable_font_key", true)
        assertEquals("ⓐ", manager.styleText("a", false))
        assertEquals("Ⓐ", manager.styleText("a", true))
        assertEquals("ⓐ.", manager.styleText("a.", false))
        assertEquals("Ⓢⓣⓨⓛⓔ ⑦", CircledLetterStyle().styledTitle)
        assertEquals(CircledLetterStyle::class, FontStyleManager.getInstance(context).getCurrentStyle()::class)

        manager.setCurrentStyle(FrakturStyle())
        assertEquals(listOf(",", "…", "\uD835\uDD04\uD835\uDD05ℭ"), listOf(",", "…", "ABC").map { manager.styleText(it, false) })
    }
}
