/*
 * Supplies FontStyle with a table that maps typed keys to replacement strings. The keys are the
 * lowercase letters a to z, a fixed set of symbols, the digits and the multi-character key "ABC",
 * and each one maps to a LetterStyle holding two strings. Only the letter entries and "ABC" change
 * text, because every symbol and digit maps to itself in both slots. The constructor arguments and
 * the single getLetterMap override are all this class adds, so every other behaviour comes from
 * FontStyle.
 */
package app.keyboard.style

import app.res3.DrawableResources

/**
 * Passes a fixed label, a false flag and the img_keyboard15 drawable to FontStyle. The class keeps
 * no fields of its own, so instances differ only in what FontStyle stores.
 */
class DoubleStruckStyle : FontStyle("Style2", false, DrawableResources.img_keyboard15) {

    override fun getLetterMap() = hashMapOf(
        "a" to LetterStyle("\uD835\uDD86", "\uD835\uDD6C"),
        "b" to LetterStyle("\uD835\uDD87", "\uD835\uDD6D"),
        "c" to LetterStyle("\uD835\uDD88", "\uD835\uDD6E"),
        "d" to LetterStyle("\uD835\uDD89", "\uD835\uDD6F"),
        "e" to LetterStyle("\uD835\uDD8A", "\uD835\uDD70"),
        "f" to LetterStyle("\uD835\uDD8B", "\uD835\uDD71"),
        "g" to LetterStyle("\uD835\uDD8C", "\uD835\uDD72"),
        "h" to LetterStyle("\uD835\uDD8D", "\uD835\uDD73"),
        "i" to LetterStyle("\uD835\uDD8E", "\uD835\uDD74"),
        "j" to LetterStyle("\uD835\uDD8F", "\uD835\uDD75"),
        "k" to LetterStyle("\uD835\uDD90", "\uD835\uDD76"),
        "l" to LetterStyle("\uD835\uDD91", "\uD835\uDD77"),
        "m" to LetterStyle("\uD835\uDD92", "\uD835\uDD78"),
        "n" to LetterStyle("\uD835\uDD93", "\uD835\uDD79"),
        "o" to LetterStyle("\uD835\uDD94", "\uD835\uDD7A"),
        "p" to LetterStyle("\uD835\uDD95", "\uD835\uDD7B"),
        "q" to LetterStyle("\uD835\uDD96", "\uD835\uDD7C"),
        "r" to LetterStyle("\uD835\uDD97", "\uD835\uDD7D"),
        "s" to LetterStyle("\uD835\uDD98", "\uD835\uDD7E"),
        "t" to LetterStyle("\uD835\uDD99", "\uD835\uDD7F"),
        "u" to LetterStyle("\uD835\uDD9A", "\uD835\uDD80"),
        "v" to LetterStyle("\uD835\uDD9B", "\uD835\uDD81"),
        "w" to LetterStyle("\uD835\uDD9C", "\uD835\uDD82"),
        "x" to LetterStyle("\uD835\uDD9D", "\uD835\uDD83"),
        "y" to LetterStyle("\uD835\uDD9E", "\uD835\uDD84"),
        "z" to LetterStyle("\uD835\uDD9F", "\uD835\uDD85"),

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
        "ABC" to LetterStyle("\uD835\uDD6C\uD835\uDD6D\uD835\uDD6E", "\uD835\uDD6C\uD835\uDD6D\uD835\uDD6E"),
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
