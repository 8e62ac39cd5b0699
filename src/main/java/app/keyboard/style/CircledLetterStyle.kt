/*
 * Provides a keyboard text style that swaps Latin letters and digits for circled forms. The
 * FontStyle constructor receives this style's display name, its left-to-right flag and its preview
 * image. getLetterMap then maps each plain key label to the string to emit. Punctuation and symbol
 * keys map to themselves, so only letters, digits and the "ABC" label change appearance.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Has no constructor parameters, and all three FontStyle arguments are constants. The preview
 * image is read from DrawableResources when the object is constructed.
 */
class CircledLetterStyle : FontStyle(
    styleName = "Style 7",
    isRtl = false,
    previewResId = DrawableResources.img_keyboard10,
) {
    /**
     * Keys are plain labels: single lowercase letters, digits, symbols, and the multi-character
     * label "ABC". For letters, the first LetterStyle string is the small circled form and the
     * second is the capital, so "q" gives ⓠ and Ⓠ. Digits and symbols repeat one string in both
     * slots, so case has no effect on them.
     */
    override fun getLetterMap(): HashMap<String, FontStyle.LetterStyle> {
        // hashMapOf builds a new HashMap on each call, so a caller can change the result without
        // affecting later calls. Labels not listed, such as "A", "@" or "!", are absent, and get
        // returns null for them. Every styled character here lies in the Basic Multilingual Plane
        // and takes one Char, so "ⒶⒷⒸ" has String length 3.
        return hashMapOf(
            "a" to FontStyle.LetterStyle("ⓐ", "Ⓐ"),
            "b" to FontStyle.LetterStyle("ⓑ", "Ⓑ"),
            "c" to FontStyle.LetterStyle("ⓒ", "Ⓒ"),
            "d" to FontStyle.LetterStyle("ⓓ", "Ⓓ"),
            "e" to FontStyle.LetterStyle("ⓔ", "Ⓔ"),
            "f" to FontStyle.LetterStyle("ⓕ", "Ⓕ"),
            "g" to FontStyle.LetterStyle("ⓖ", "Ⓖ"),
            "h" to FontStyle.LetterStyle("ⓗ", "Ⓗ"),
            "i" to FontStyle.LetterStyle("ⓘ", "Ⓘ"),
            "j" to FontStyle.LetterStyle("ⓙ", "Ⓙ"),
            "k" to FontStyle.LetterStyle("ⓚ", "Ⓚ"),
            "l" to FontStyle.LetterStyle("ⓛ", "Ⓛ"),
            "m" to FontStyle.LetterStyle("ⓜ", "Ⓜ"),
            "n" to FontStyle.LetterStyle("ⓝ", "Ⓝ"),
            "o" to FontStyle.LetterStyle("ⓞ", "Ⓞ"),
            "p" to FontStyle.LetterStyle("ⓟ", "Ⓟ"),
            "q" to FontStyle.LetterStyle("ⓠ", "Ⓠ"),
            "r" to FontStyle.LetterStyle("ⓡ", "Ⓡ"),
            "s" to FontStyle.LetterStyle("ⓢ", "Ⓢ"),
            "t" to FontStyle.LetterStyle("ⓣ", "Ⓣ"),
            "u" to FontStyle.LetterStyle("ⓤ", "Ⓤ"),
            "v" to FontStyle.LetterStyle("ⓥ", "Ⓥ"),
            "w" to FontStyle.LetterStyle("ⓦ", "Ⓦ"),
            "x" to FontStyle.LetterStyle("ⓧ", "Ⓧ"),
            "y" to FontStyle.LetterStyle("ⓨ", "Ⓨ"),
            "z" to FontStyle.LetterStyle("ⓩ", "Ⓩ"),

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
            "ABC" to FontStyle.LetterStyle("ⒶⒷⒸ", "ⒶⒷⒸ"),
            "," to FontStyle.LetterStyle(",", ","),
            "…" to FontStyle.LetterStyle("…", "…"),


            "1" to FontStyle.LetterStyle("①", "①"),
            "2" to FontStyle.LetterStyle("②", "②"),
            "3" to FontStyle.LetterStyle("③", "③"),
            "4" to FontStyle.LetterStyle("④", "④"),
            "5" to FontStyle.LetterStyle("⑤", "⑤"),
            "6" to FontStyle.LetterStyle("⑥", "⑥"),
            "7" to FontStyle.LetterStyle("⑦", "⑦"),
            "8" to FontStyle.LetterStyle("⑧", "⑧"),
            "9" to FontStyle.LetterStyle("⑨", "⑨"),
            "0" to FontStyle.LetterStyle("⓪", "⓪")
        )
    }
}
