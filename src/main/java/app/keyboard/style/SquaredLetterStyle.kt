/*
 * Provides a keyboard text style that renders each Latin letter as a filled (negative) squared
 * capital. Digits and symbol keys map to themselves. The FontStyle constructor receives the
 * display name, the left-to-right flag and the preview image. getLetterMap returns the table used
 * to turn a plain key label into output, and both slots of every letter hold the same filled
 * capital, so shifting has no effect.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Has no constructor parameters. All three FontStyle arguments are fixed, and the preview drawable
 * is taken from DrawableResources.
 */
class SquaredLetterStyle : FontStyle(
    styleName = "Style 6",
    isRtl = false,
    previewResId = DrawableResources.img_keyboard11,
) {
    /**
     * Letter keys map to a filled square in both slots, so "p" gives 🅿 either way. These filled
     * forms differ from the outlined squares in RegionalIndicatorStyle, and digits stay plain.
     */
    override fun getLetterMap(): HashMap<String, FontStyle.LetterStyle> {
        // A new HashMap is built per call, and labels not listed here, such as "A", are absent, so
        // get returns null for them. Each filled squared letter is a supplementary character that
        // takes two Chars, so "🅰🅱🅲" for the "ABC" label has String length 6. Code that counts or
        // trims by Char index must treat each pair as one character.
        return hashMapOf(
            "a" to FontStyle.LetterStyle("🅰", "🅰"),
            "b" to FontStyle.LetterStyle("🅱", "🅱"),
            "c" to FontStyle.LetterStyle("🅲", "🅲"),
            "d" to FontStyle.LetterStyle("🅳", "🅳"),
            "e" to FontStyle.LetterStyle("🅴", "🅴"),
            "f" to FontStyle.LetterStyle("🅵", "🅵"),
            "g" to FontStyle.LetterStyle("🅶", "🅶"),
            "h" to FontStyle.LetterStyle("🅷", "🅷"),
            "i" to FontStyle.LetterStyle("🅸", "🅸"),
            "j" to FontStyle.LetterStyle("🅹", "🅹"),
            "k" to FontStyle.LetterStyle("🅺", "🅺"),
            "l" to FontStyle.LetterStyle("🅻", "🅻"),
            "m" to FontStyle.LetterStyle("🅼", "🅼"),
            "n" to FontStyle.LetterStyle("🅽", "🅽"),
            "o" to FontStyle.LetterStyle("🅾", "🅾"),
            "p" to FontStyle.LetterStyle("🅿", "🅿"),
            "q" to FontStyle.LetterStyle("🆀", "🆀"),
            "r" to FontStyle.LetterStyle("🆁", "🆁"),
            "s" to FontStyle.LetterStyle("🆂", "🆂"),
            "t" to FontStyle.LetterStyle("🆃", "🆃"),
            "u" to FontStyle.LetterStyle("🆄", "🆄"),
            "v" to FontStyle.LetterStyle("🆅", "🆅"),
            "w" to FontStyle.LetterStyle("🆆", "🆆"),
            "x" to FontStyle.LetterStyle("🆇", "🆇"),
            "y" to FontStyle.LetterStyle("🆈", "🆈"),
            "z" to FontStyle.LetterStyle("🆉", "🆉"),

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
            "ABC" to FontStyle.LetterStyle("🅰🅱🅲", "🅰🅱🅲"),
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
