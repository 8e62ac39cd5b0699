/*
 * Gives FontStyle a key-to-LetterStyle table in which each lowercase letter gets two replacement
 * strings, while symbols and digits map to themselves. The table has the same 64 keys as the other
 * style classes, so switching style changes only the letter output and the "ABC" value. The
 * constructor arguments and the single override are all this class adds, and everything else comes
 * from FontStyle.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Hands FontStyle the label "Style 1", a false flag and img_keyboard16. No state is kept here, so
 * instances differ only in what FontStyle holds.
 */
class FrakturStyle : FontStyle("Style 1", false, DrawableResources.img_keyboard16) {
    /**
     * Returns a newly built HashMap on every call. Most letter strings are surrogate-pair escapes
     * of length 2. The second strings for c, h, i, r and z are instead single char literals of
     * length 1, so code that slices or counts output must not assume two chars per letter. The
     * "ABC" value joins the second strings of a, b and c, giving 2 + 2 + 1 = 5 chars. The repeated
     * "&" pair collapses to one key, with the later pair winning.
     */
    override fun getLetterMap() = hashMapOf(
        "a" to LetterStyle("\uD835\uDD1E", "\uD835\uDD04"),
        "b" to LetterStyle("\uD835\uDD1F", "\uD835\uDD05"),
        "c" to LetterStyle("\uD835\uDD20", "ℭ"),
        "d" to LetterStyle("\uD835\uDD21", "\uD835\uDD07"),
        "e" to LetterStyle("\uD835\uDD22", "\uD835\uDD08"),
        "f" to LetterStyle("\uD835\uDD23", "\uD835\uDD09"),
        "g" to LetterStyle("\uD835\uDD24", "\uD835\uDD0A"),
        "h" to LetterStyle("\uD835\uDD25", "ℌ"),
        "i" to LetterStyle("\uD835\uDD26", "ℑ"),
        "j" to LetterStyle("\uD835\uDD27", "\uD835\uDD0D"),
        "k" to LetterStyle("\uD835\uDD28", "\uD835\uDD0E"),
        "l" to LetterStyle("\uD835\uDD29", "\uD835\uDD0F"),
        "m" to LetterStyle("\uD835\uDD2A", "\uD835\uDD10"),
        "n" to LetterStyle("\uD835\uDD2B", "\uD835\uDD11"),
        "o" to LetterStyle("\uD835\uDD2C", "\uD835\uDD12"),
        "p" to LetterStyle("\uD835\uDD2D", "\uD835\uDD13"),
        "q" to LetterStyle("\uD835\uDD2E", "\uD835\uDD14"),
        "r" to LetterStyle("\uD835\uDD2F", "ℜ"),
        "s" to LetterStyle("\uD835\uDD30", "\uD835\uDD16"),
        "t" to LetterStyle("\uD835\uDD31", "\uD835\uDD17"),
        "u" to LetterStyle("\uD835\uDD32", "\uD835\uDD18"),
        "v" to LetterStyle("\uD835\uDD33", "\uD835\uDD19"),
        "w" to LetterStyle("\uD835\uDD34", "\uD835\uDD1A"),
        "x" to LetterStyle("\uD835\uDD35", "\uD835\uDD1B"),
        "y" to LetterStyle("\uD835\uDD36", "\uD835\uDD1C"),
        "z" to LetterStyle("\uD835\uDD37", "ℨ"),


        "~" to LetterStyle("~", "~"),
        "±" to LetterStyle("±", "±"),
        "×" to LetterStyle("×", "×"),
        "÷" to LetterStyle("÷", "÷"),
        "•" to LetterStyle("•", "•"),
        "°" to LetterStyle("°", "°"),
        "`" to LetterStyle("`", "`"),
        "´" to LetterStyle("´", "´"),
        "{" to LetterStyle("{", "{"),
        "}" to LetterStyle("}", "}"),
        "®" to LetterStyle("®", "®"),
        "£" to LetterStyle("£", "£"),
        "€" to LetterStyle("€", "€"),
        "^" to LetterStyle("^", "^"),
        "¥" to LetterStyle("¥", "¥"),
        "_" to LetterStyle("_", "_"),
        "+" to LetterStyle("+", "+"),
        "[" to LetterStyle("[", "["),
        "]" to LetterStyle("]", "]"),
        "¡" to LetterStyle("¡", "¡"),
        "&" to LetterStyle("&", "&"),
        "&" to LetterStyle("&", "&"),
        "¢" to LetterStyle("¢", "¢"),
        "|" to LetterStyle("|", "|"),
        "\\" to LetterStyle("\\", "\\"),
        "¿" to LetterStyle("¿", "¿"),
        "ABC" to LetterStyle("\uD835\uDD04\uD835\uDD05ℭ", "\uD835\uDD04\uD835\uDD05ℭ"),
        "," to LetterStyle(",", ","),
        "…" to LetterStyle("…", "…"),


        "1" to LetterStyle("1", "1"),
        "2" to LetterStyle("2", "2"),
        "3" to LetterStyle("3", "3"),
        "4" to LetterStyle("4", "4"),
        "5" to LetterStyle("5", "5"),
        "6" to LetterStyle("6", "6"),
        "7" to LetterStyle("7", "7"),
        "8" to LetterStyle("8", "8"),
        "9" to LetterStyle("9", "9"),
        "0" to LetterStyle("0", "0"),
    )
}
