/*
 * Supplies FontStyle with a key table in which every lowercase letter maps to one fixed glyph,
 * used for both strings of its LetterStyle, so the two forms give identical output. Symbols and
 * digits map to themselves, and the key set matches the other style classes.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Passes "Style 15", false and img_keyboard2 to FontStyle and adds nothing else.
 */
class KatakanaStyle : FontStyle("Style 15", false, DrawableResources.img_keyboard2) {
    /**
     * Builds a fresh HashMap on each call. Unlike the surrogate-pair styles, each letter value
     * here is a single char, so "ABC" maps to 卂乃匚, three chars taken from the a, b and c entries.
     * hashMapOf keeps the last of the two "&" pairs, and a lookup of an unlisted key such as "?"
     * returns null.
     */
    override fun getLetterMap() = hashMapOf(
        "a" to LetterStyle("卂", "卂"),
        "b" to LetterStyle("乃", "乃"),
        "c" to LetterStyle("匚", "匚"),
        "d" to LetterStyle("ᗪ", "ᗪ"),
        "e" to LetterStyle("乇", "乇"),
        "f" to LetterStyle("千", "千"),
        "g" to LetterStyle("Ꮆ", "Ꮆ"),
        "h" to LetterStyle("卄", "卄"),
        "i" to LetterStyle("丨", "丨"),
        "j" to LetterStyle("ﾌ", "ﾌ"),
        "k" to LetterStyle("Қ", "Қ"),
        "l" to LetterStyle("ㄥ", "ㄥ"),
        "m" to LetterStyle("爪", "爪"),
        "n" to LetterStyle("几", "几"),
        "o" to LetterStyle("ㄖ", "ㄖ"),
        "p" to LetterStyle("卩", "卩"),
        "q" to LetterStyle("Ɋ", "Ɋ"),
        "r" to LetterStyle("尺", "尺"),
        "s" to LetterStyle("丂", "丂"),
        "t" to LetterStyle("ㄒ", "ㄒ"),
        "u" to LetterStyle("ㄩ", "ㄩ"),
        "v" to LetterStyle("ᐯ", "ᐯ"),
        "w" to LetterStyle("山", "山"),
        "x" to LetterStyle("乂", "乂"),
        "y" to LetterStyle("ㄚ", "ㄚ"),
        "z" to LetterStyle("乙", "乙"),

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
        "ABC" to LetterStyle("卂乃匚", "卂乃匚"),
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
