/*
 * The font screen saves the chosen name through setCurrentStyle. styleText reads both prefs on
 * every call, so a change applies from the next styled key. styles[0] is used when the saved name
 * is missing or unknown, and whenever the switch is off.
 */
package app.keyboard.style

import android.content.Context
import app.settings.PreferenceStore

/**
 * The letter styles of the keyboard and the one chosen in the font screen, kept in prefs
 * ("font_style" = style name). The chosen style applies while "enable_font_key" is on.
 */
class FontStyleManager private constructor(private val context: Context) {
    private val prefs = PreferenceStore(context)

    /**
     * The list order is the order of the styles; whatever sits at index 0 is the fallback.
     */
    val styles: List<FontStyle> = listOf(
        PlainStyle(), FrakturStyle(), DoubleStruckStyle(), ScriptStyle(), MathDoubleStrikeStyle(),
        RegionalIndicatorStyle(), SquaredLetterStyle(), CircledLetterStyle(), BracketedStyle(),
        CornerBracketStyle(), ThaiGlyphStyle(), ShadedBlockStyle(), BracketedCombiningStyle(),
        KatakanaStyle(),
    )

    /**
     * A saved name that no style has, or no saved name at all, gives the first style.
     */
    fun getCurrentStyle(): FontStyle =
        styles.firstOrNull { it.styleName == prefs.getString(KEY_STYLE) } ?: styles[0]

    fun setCurrentStyle(style: FontStyle) {
        prefs.putString(KEY_STYLE, style.styleName)
    }

    fun styleText(text: String, isShifted: Boolean): String {
        // With "enable_font_key" off, the text goes through styles[0] rather than being returned
        // untouched.
        val style = if (prefs.getBoolean("enable_font_key")) getCurrentStyle() else styles[0]
        return style.style(text, isShifted)
    }

    companion object {
        private const val KEY_STYLE = "font_style"

        private var instance: FontStyleManager? = null

        /** One per application (a new application, as in a test, gets a new one). */
        fun getInstance(context: Context): FontStyleManager = synchronized(this) {
            // Compares by identity against the application context, so any activity of the same
            // application reuses the instance without holding on to the activity.
            instance?.takeIf { it.context === context.applicationContext }
                ?: FontStyleManager(context.applicationContext).also { instance = it }
        }
    }
}
