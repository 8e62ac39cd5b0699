/*
 * Subclasses supply only the letter map. style() handles both key labels and whole strings, and
 * styledTitle runs the style's own name through it. The capital form is chosen by either the shift
 * flag or the character's own case.
 */
package app.keyboard.style

import androidx.annotation.DrawableRes

/**
 * A letter style of the keyboard: a map from a key's text (lower-case letters, symbols, digits,
 * "ABC") to its styled small and capital forms, with a name and a preview picture.
 */
abstract class FontStyle(
    val styleName: String,
    val isRtl: Boolean,
    @DrawableRes val previewResId: Int,
) {
    class LetterStyle(val lower: String, val upper: String)

    /** Marks the style that is applied now (the tick in the font list). */
    var isEnabled: Boolean = false

    /**
     * Called on every style() call, including one per styled title read.
     */
    abstract fun getLetterMap(): HashMap<String, LetterStyle>

    /** The style's own name written in its letters. */
    val styledTitle: String get() = style(styleName, false)

    /**
     * The whole text when the map holds it (e.g. "ABC"), else char by char. A char without an
     * entry stays as it is, upper-cased when shifted.
     */
    fun style(text: String, shifted: Boolean): String {
        val map = getLetterMap()
        // A whole-text match wins: "ABC" returns its single mapped form instead of three styled
        // letters.
        map[text]?.let { return if (shifted) it.upper else it.lower }
        val out = StringBuilder()
        for (c in text) {
            val upper = shifted || c.isUpperCase()
            // Keys are lower case, so 'A' finds the 'a' entry and, being upper case, takes its
            // capital form.
            val letter = map[c.lowercase()]
            out.append(
                when {
                    letter != null -> if (upper) letter.upper else letter.lower
                    // For example, an unmapped '1' stays '1' when shifted, while an unmapped 'é'
                    // becomes 'É'.
                    shifted -> c.uppercase()
                    else -> c.toString()
                }
            )
        }
        return out.toString()
    }
}
