/*
 * Supplies a lookup table for one keyboard font style that swaps some Latin letters for single
 * non-Latin lookalike characters and leaves the rest unchanged. getLetterMap returns a new HashMap
 * on each call. Every LetterStyle holds the same string in both its lowercase and uppercase slots,
 * so both slots of a letter give the same character. Symbols, punctuation and digits map to
 * themselves.
 */
package app.keyboard.style

import app.R
import java.util.HashMap

/**
 * **Thai Glyph Style (Style 12)**
 * 
 * Thai and Lao lookalikes style.
 * Maps some Latin letters to similar-looking Thai and Lao characters.
 */
class ThaiGlyphStyle : FontStyle(
    styleName = "Style 12",
    isRtl = false,
    previewResId = R.drawable.img_keyboard7
) {
    override fun getLetterMap(): HashMap<String, LetterStyle> = HashMap<String, LetterStyle>().apply {
        put("a", LetterStyle("ค", "ค"))
        put("b", LetterStyle("\u0e56", "\u0e56"))
        put("c", LetterStyle("¢", "¢"))
        put("d", LetterStyle("\u0ed3", "\u0ed3"))
        put("e", LetterStyle("ē", "ē"))
        // Letters without a replacement, such as f, h, i, k, l, p, r, t and x, map to themselves,
        // and their uppercase slot also holds the lowercase letter.
        put("f", LetterStyle("f", "f"))
        put("g", LetterStyle("\u0e87", "\u0e87"))
        put("h", LetterStyle("h", "h"))
        put("i", LetterStyle("i", "i"))
        put("j", LetterStyle("ว", "ว"))
        put("k", LetterStyle("k", "k"))
        put("l", LetterStyle("l", "l"))
        put("m", LetterStyle("๓", "๓"))
        put("n", LetterStyle("\u0e96", "\u0e96"))
        put("o", LetterStyle("\u0ed0", "\u0ed0"))
        put("p", LetterStyle("p", "p"))
        put("q", LetterStyle("๑", "๑"))
        put("r", LetterStyle("r", "r"))
        // 's' maps to the capital 'Ş' in both slots, so the lowercase slot also holds a capital
        // form here.
        put("s", LetterStyle("Ş", "Ş"))
        put("t", LetterStyle("t", "t"))
        put("u", LetterStyle("น", "น"))
        put("v", LetterStyle("ง", "ง"))
        put("w", LetterStyle("\u0e9f", "\u0e9f"))
        put("x", LetterStyle("x", "x"))
        put("y", LetterStyle("\u0e2f", "\u0e2f"))
        put("z", LetterStyle("\u0e8a", "\u0e8a"))
        // Symbols
        put("~", LetterStyle("~", "~"))
        put("±", LetterStyle("±", "±"))
        put("×", LetterStyle("×", "×"))
        put("÷", LetterStyle("÷", "÷"))
        put("•", LetterStyle("•", "•"))
        put("°", LetterStyle("°", "°"))
        put("`", LetterStyle("`", "`"))
        put("´", LetterStyle("´", "´"))
        put("{", LetterStyle("{", "{"))
        put("}", LetterStyle("}", "}"))
        put("®", LetterStyle("®", "®"))
        put("£", LetterStyle("£", "£"))
        put("€", LetterStyle("€", "€"))
        put("^", LetterStyle("^", "^"))
        put("¥", LetterStyle("¥", "¥"))
        put("_", LetterStyle("_", "_"))
        put("+", LetterStyle("+", "+"))
        put("[", LetterStyle("[", "["))
        put("]", LetterStyle("]", "]"))
        put("¡", LetterStyle("¡", "¡"))
        put("&", LetterStyle("&", "&"))
        put("&", LetterStyle("&", "&"))
        put("¢", LetterStyle("¢", "¢"))
        put("|", LetterStyle("|", "|"))
        put("\\", LetterStyle("\\", "\\"))
        put("¿", LetterStyle("¿", "¿"))
        // ABC is the a, b and c outputs joined in order, so any change to one of those three
        // entries needs the same change here.
        put("ABC", LetterStyle("ค\u0e56¢", "ค\u0e56¢"))
        put(",", LetterStyle(",", ","))
        put("…", LetterStyle("…", "…"))
        // Numbers
        put("1", LetterStyle("1", "1"))
        put("2", LetterStyle("2", "2"))
        put("3", LetterStyle("3", "3"))
        put("4", LetterStyle("4", "4"))
        put("5", LetterStyle("5", "5"))
        put("6", LetterStyle("6", "6"))
        put("7", LetterStyle("7", "7"))
        put("8", LetterStyle("8", "8"))
        put("9", LetterStyle("9", "9"))
        put("0", LetterStyle("0", "0"))
    }
}
