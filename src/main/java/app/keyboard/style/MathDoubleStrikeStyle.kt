/*
 * Provides a keyboard text style that swaps Latin letters and digits for mathematical
 * double-struck forms. Display name, left-to-right flag and preview image go to the FontStyle
 * constructor, and getLetterMap maps each plain key label to its output string. Symbol keys pass
 * through unchanged. Letters keep a small and a capital form, while digits have one form. Because
 * many of these characters need surrogate pairs, styled text here is longer in Chars than the
 * number of characters the user sees.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Has no constructor parameters. The style name, the right-to-left flag (false) and the preview
 * drawable from DrawableResources are all fixed values passed to FontStyle.
 */
class MathDoubleStrikeStyle : FontStyle(
    styleName = "Style 4",
    isRtl = false,
    previewResId = DrawableResources.img_keyboard13,
) {
    /**
     * Each letter key maps to a pair whose first string is the double-struck small letter and
     * whose second is the double-struck capital. For example, "r" gives 𝕣 and ℝ. Digit keys map to
     * double-struck digits in both slots, such as "7" to 𝟟.
     */
    override fun getLetterMap(): HashMap<String, FontStyle.LetterStyle> {
        // A fresh map is returned on each call. Most styled characters lie outside the Basic
        // Multilingual Plane and take two Chars, a surrogate pair. The capitals ℂ, ℍ, ℕ, ℙ, ℚ, ℝ
        // and ℤ come from the Letterlike Symbols block and take one Char each. So "𝔸𝔹ℂ" has length
        // 2 + 2 + 1 = 5, which matters to any code that edits or deletes text by Char index.
        return hashMapOf(
            "a" to FontStyle.LetterStyle("𝕒", "𝔸"),
            "b" to FontStyle.LetterStyle("𝕓", "𝔹"),
            "c" to FontStyle.LetterStyle("𝕔", "ℂ"),
            "d" to FontStyle.LetterStyle("𝕕", "𝔻"),
            "e" to FontStyle.LetterStyle("𝕖", "𝔼"),
            "f" to FontStyle.LetterStyle("𝕗", "𝔽"),
            "g" to FontStyle.LetterStyle("𝕘", "𝔾"),
            "h" to FontStyle.LetterStyle("𝕙", "ℍ"),
            "i" to FontStyle.LetterStyle("𝕚", "𝕀"),
            "j" to FontStyle.LetterStyle("𝕛", "𝕁"),
            "k" to FontStyle.LetterStyle("𝕜", "𝕂"),
            "l" to FontStyle.LetterStyle("𝕝", "𝕃"),
            "m" to FontStyle.LetterStyle("𝕞", "𝕄"),
            "n" to FontStyle.LetterStyle("𝕟", "ℕ"),
            "o" to FontStyle.LetterStyle("𝕠", "𝕆"),
            "p" to FontStyle.LetterStyle("𝕡", "ℙ"),
            "q" to FontStyle.LetterStyle("𝕢", "ℚ"),
            "r" to FontStyle.LetterStyle("𝕣", "ℝ"),
            "s" to FontStyle.LetterStyle("𝕤", "𝕊"),
            "t" to FontStyle.LetterStyle("𝕥", "𝕋"),
            "u" to FontStyle.LetterStyle("𝕦", "𝕌"),
            "v" to FontStyle.LetterStyle("𝕧", "𝕍"),
            "w" to FontStyle.LetterStyle("𝕨", "𝕎"),
            "x" to FontStyle.LetterStyle("𝕩", "𝕏"),
            "y" to FontStyle.LetterStyle("𝕪", "𝕐"),
            "z" to FontStyle.LetterStyle("𝕫", "ℤ"),

            "~" to FontStyle.LetterStyle("~", "~"),
            "±" to FontStyle.LetterStyle("±", "±"),
            "×" to FontStyle.LetterStyle("×", "×"),
            "÷" to FontStyle.LetterStyle("÷", "÷"),
            "•" to FontStyle.LetterStyle("•", "•"),
            "°" to FontStyle.LetterStyle("°", "°"),
            "`" to FontStyle.LetterStyle("`", "`"),
            "´" to FontStyle.LetterStyle("´", "´"),
            "{" to FontStyle.LetterStyle("{", "{"),
            "}" to FontStyle.LetterStyle("}", "}"),
            "®" to FontStyle.LetterStyle("®", "®"),
            "£" to FontStyle.LetterStyle("£", "£"),
            "€" to FontStyle.LetterStyle("€", "€"),
            "^" to FontStyle.LetterStyle("^", "^"),
            "¥" to FontStyle.LetterStyle("¥", "¥"),
            "_" to FontStyle.LetterStyle("_", "_"),
            "+" to FontStyle.LetterStyle("+", "+"),
            "[" to FontStyle.LetterStyle("[", "["),
            "]" to FontStyle.LetterStyle("]", "]"),
            "¡" to FontStyle.LetterStyle("¡", "¡"),
            "&" to FontStyle.LetterStyle("&", "&"),
            "&" to FontStyle.LetterStyle("&", "&"),
            "¢" to FontStyle.LetterStyle("¢", "¢"),
            "|" to FontStyle.LetterStyle("|", "|"),
            "\\" to FontStyle.LetterStyle("\\", "\\"),
            "¿" to FontStyle.LetterStyle("¿", "¿"),
            "ABC" to FontStyle.LetterStyle("𝔸𝔹ℂ", "𝔸𝔹ℂ"),
            "," to FontStyle.LetterStyle(",", ","),
            "…" to FontStyle.LetterStyle("…", "…"),

            "1" to FontStyle.LetterStyle("𝟙", "𝟙"),
            "2" to FontStyle.LetterStyle("𝟚", "𝟚"),
            "3" to FontStyle.LetterStyle("𝟛", "𝟛"),
            "4" to FontStyle.LetterStyle("𝟜", "𝟜"),
            "5" to FontStyle.LetterStyle("𝟝", "𝟝"),
            "6" to FontStyle.LetterStyle("𝟞", "𝟞"),
            "7" to FontStyle.LetterStyle("𝟟", "𝟟"),
            "8" to FontStyle.LetterStyle("𝟠", "𝟠"),
            "9" to FontStyle.LetterStyle("𝟡", "𝟡"),
            "0" to FontStyle.LetterStyle("𝟘", "𝟘")
        )
    }
}
