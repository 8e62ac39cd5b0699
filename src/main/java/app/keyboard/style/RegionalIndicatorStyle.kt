/*
 * Provides a keyboard text style that renders each Latin letter as an outlined squared capital
 * letter. Digits and symbol keys pass through unchanged. Display name, left-to-right flag and
 * preview image go to the FontStyle constructor, and getLetterMap supplies the label-to-string
 * table. Both LetterStyle slots hold the same squared capital, so this style gives identical
 * output whether or not the key is shifted.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Has no constructor parameters. The name, the flag and the preview drawable passed to FontStyle
 * are constants, and the drawable comes from DrawableResources.
 */
class RegionalIndicatorStyle : FontStyle(
    styleName = "Style 5",
    isRtl = false,
    previewResId = DrawableResources.img_keyboard12,
) {
    /**
     * Letter keys map to the same squared capital in both slots, so "a" and a shifted "a" both
     * give 🄰. Digit keys map to the plain digit itself, unlike the circled and double-struck
     * styles, which restyle digits.
     */
    override fun getLetterMap(): HashMap<String, FontStyle.LetterStyle> {
        // hashMapOf creates a new map on every call, and labels such as "A" or "@" are absent, so
        // get returns null for them. Each squared letter lies outside the Basic Multilingual Plane
        // and takes two Chars. The "ABC" value "🄰🄱🄲" therefore has String length 6, and deleting
        // one Char would split a surrogate pair.
        return hashMapOf(
            "a" to FontStyle.LetterStyle("🄰", "🄰"),
            "b" to FontStyle.LetterStyle("🄱", "🄱"),
            "c" to FontStyle.LetterStyle("🄲", "🄲"),
            "d" to FontStyle.LetterStyle("🄳", "🄳"),
            "e" to FontStyle.LetterStyle("🄴", "🄴"),
            "f" to FontStyle.LetterStyle("🄵", "🄵"),
            "g" to FontStyle.LetterStyle("🄶", "🄶"),
            "h" to FontStyle.LetterStyle("🄷", "🄷"),
            "i" to FontStyle.LetterStyle("🄸", "🄸"),
            "j" to FontStyle.LetterStyle("🄹", "🄹"),
            "k" to FontStyle.LetterStyle("🄺", "🄺"),
            "l" to FontStyle.LetterStyle("🄻", "🄻"),
            "m" to FontStyle.LetterStyle("🄼", "🄼"),
            "n" to FontStyle.LetterStyle("🄽", "🄽"),
            "o" to FontStyle.LetterStyle("🄾", "🄾"),
            "p" to FontStyle.LetterStyle("🄿", "🄿"),
            "q" to FontStyle.LetterStyle("🅀", "🅀"),
            "r" to FontStyle.LetterStyle("🅁", "🅁"),
            "s" to FontStyle.LetterStyle("🅂", "🅂"),
            "t" to FontStyle.LetterStyle("🅃", "🅃"),
            "u" to FontStyle.LetterStyle("🅄", "🅄"),
            "v" to FontStyle.LetterStyle("🅅", "🅅"),
            "w" to FontStyle.LetterStyle("🅆", "🅆"),
            "x" to FontStyle.LetterStyle("🅇", "🅇"),
            "y" to FontStyle.LetterStyle("🅈", "🅈"),
            "z" to FontStyle.LetterStyle("🅉", "🅉"),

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
            "ABC" to FontStyle.LetterStyle("🄰🄱🄲", "🄰🄱🄲"),
            "," to FontStyle.LetterStyle(",", ","),
            "…" to FontStyle.LetterStyle("…", "…"),


            "1" to FontStyle.LetterStyle("1", "1"),
            "2" to FontStyle.LetterStyle("2", "2"),
            "3" to FontStyle.LetterStyle("3", "3"),
            "4" to FontStyle.LetterStyle("4", "4"),
            "5" to FontStyle.LetterStyle("5", "5"),
            "6" to FontStyle.LetterStyle("6", "6"),
            "7" to FontStyle.LetterStyle("7", "7"),
            "8" to FontStyle.LetterStyle("8", "8"),
            "9" to FontStyle.LetterStyle("9", "9"),
            "0" to FontStyle.LetterStyle("0", "0")
        )
    }
}
