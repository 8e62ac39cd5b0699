/*
 * Supplies the key-to-output table for one font style: getLetterMap builds a fresh HashMap on each
 * call, keyed by the typed key's text, and each LetterStyle holds the lowercase output first and
 * the uppercase output second. Letters, symbols and punctuation become four characters: an opening
 * U+29FC, the base character, the combining U+033C and a closing U+29FD, so 'a' gives a string of
 * length 4. Digits skip the combining mark and become three characters. The class keeps no state
 * of its own; the style name, direction flag and preview drawable go straight to the FontStyle
 * constructor.
 */
package app.keyboard.style

import app.R
import java.util.HashMap

/**
 * **Bracketed Combining Style (Style 14)**
 * 
 * This style follows characters with the combining seagull below (U+033C)
 * and wraps them in U+29FC and U+29FD brackets. Digits get no combining mark.
 * Example:
 *  - 'a' -> "\u29FCa\u033C\u29FD"
 */
class BracketedCombiningStyle : FontStyle(
    styleName = "Style 14",
    isRtl = false,
    previewResId = R.drawable.img_keyboard6
) {
    /**
     * The expression body with apply creates a new map, fills it with the put calls below and
     * returns it, so a caller that changes the returned map does not affect later calls. Keys are
     * lowercase letters, symbols, punctuation, digits and the multi-character "ABC" key. No
     * uppercase letter is a key, so capitals exist only as the second LetterStyle string.
     */
    override fun getLetterMap(): HashMap<String, LetterStyle> = HashMap<String, LetterStyle>().apply {
        // Letters with combining U+033C
        put("a", LetterStyle("\u29FCa\u033C\u29FD", "\u29FCA\u033C\u29FD"))
        // The combining mark must come right after the base letter and before U+29FD, because a
        // combining character attaches to the character before it. If it were moved after the
        // closing bracket, the seagull would sit under the bracket instead of the letter.
        put("b", LetterStyle("\u29FCb\u033C\u29FD", "\u29FCB\u033C\u29FD"))
        put("c", LetterStyle("\u29FCc\u033C\u29FD", "\u29FCC\u033C\u29FD"))
        put("d", LetterStyle("\u29FCd\u033C\u29FD", "\u29FCD\u033C\u29FD"))
        put("e", LetterStyle("\u29FCe\u033C\u29FD", "\u29FCE\u033C\u29FD"))
        put("f", LetterStyle("\u29FCf\u033C\u29FD", "\u29FCF\u033C\u29FD"))
        put("g", LetterStyle("\u29FCg\u033C\u29FD", "\u29FCG\u033C\u29FD"))
        put("h", LetterStyle("\u29FCh\u033C\u29FD", "\u29FCH\u033C\u29FD"))
        put("i", LetterStyle("\u29FCi\u033C\u29FD", "\u29FCI\u033C\u29FD"))
        put("j", LetterStyle("\u29FCj\u033C\u29FD", "\u29FCJ\u033C\u29FD"))
        put("k", LetterStyle("\u29FCk\u033C\u29FD", "\u29FCK\u033C\u29FD"))
        put("l", LetterStyle("\u29FCl\u033C\u29FD", "\u29FCL\u033C\u29FD"))
        put("m", LetterStyle("\u29FCm\u033C\u29FD", "\u29FCM\u033C\u29FD"))
        put("n", LetterStyle("\u29FCn\u033C\u29FD", "\u29FCN\u033C\u29FD"))
        put("o", LetterStyle("\u29FCo\u033C\u29FD", "\u29FCO\u033C\u29FD"))
        put("p", LetterStyle("\u29FCp\u033C\u29FD", "\u29FCP\u033C\u29FD"))
        put("q", LetterStyle("\u29FCq\u033C\u29FD", "\u29FCQ\u033C\u29FD"))
        put("r", LetterStyle("\u29FCr\u033C\u29FD", "\u29FCR\u033C\u29FD"))
        put("s", LetterStyle("\u29FCs\u033C\u29FD", "\u29FCS\u033C\u29FD"))
        put("t", LetterStyle("\u29FCt\u033C\u29FD", "\u29FCT\u033C\u29FD"))
        put("u", LetterStyle("\u29FCu\u033C\u29FD", "\u29FCU\u033C\u29FD"))
        put("v", LetterStyle("\u29FCv\u033C\u29FD", "\u29FCV\u033C\u29FD"))
        put("w", LetterStyle("\u29FCw\u033C\u29FD", "\u29FCW\u033C\u29FD"))
        put("x", LetterStyle("\u29FCx\u033C\u29FD", "\u29FCX\u033C\u29FD"))
        put("y", LetterStyle("\u29FCy\u033C\u29FD", "\u29FCY\u033C\u29FD"))
        put("z", LetterStyle("\u29FCz\u033C\u29FD", "\u29FCZ\u033C\u29FD"))
        
        // Symbols with combining U+033C
        put("~", LetterStyle("\u29FC~\u033C\u29FD", "\u29FC~\u033C\u29FD"))
        // Symbols have no case, so both LetterStyle strings are the same; for example, '±' gives
        // U+29FC, '±', U+033C, U+29FD in either slot.
        put("±", LetterStyle("\u29FC±\u033C\u29FD", "\u29FC±\u033C\u29FD"))
        put("×", LetterStyle("\u29FC×\u033C\u29FD", "\u29FC×\u033C\u29FD"))
        put("÷", LetterStyle("\u29FC÷\u033C\u29FD", "\u29FC÷\u033C\u29FD"))
        put("•", LetterStyle("\u29FC•\u033C\u29FD", "\u29FC•\u033C\u29FD"))
        put("°", LetterStyle("\u29FC°\u033C\u29FD", "\u29FC°\u033C\u29FD"))
        put("`", LetterStyle("\u29FC`\u033C\u29FD", "\u29FC`\u033C\u29FD"))
        put("´", LetterStyle("\u29FC´\u033C\u29FD", "\u29FC´\u033C\u29FD"))
        put("{", LetterStyle("\u29FC{\u033C\u29FD", "\u29FC{\u033C\u29FD"))
        put("}", LetterStyle("\u29FC}\u033C\u29FD", "\u29FC}\u033C\u29FD"))
        put("®", LetterStyle("\u29FC®\u033C\u29FD", "\u29FC®\u033C\u29FD"))
        put("£", LetterStyle("\u29FC£\u033C\u29FD", "\u29FC£\u033C\u29FD"))
        put("€", LetterStyle("\u29FC€\u033C\u29FD", "\u29FC€\u033C\u29FD"))
        put("^", LetterStyle("\u29FC^\u033C\u29FD", "\u29FC^\u033C\u29FD"))
        put("¥", LetterStyle("\u29FC¥\u033C\u29FD", "\u29FC¥\u033C\u29FD"))
        put("_", LetterStyle("\u29FC_\u033C\u29FD", "\u29FC_\u033C\u29FD"))
        put("+", LetterStyle("\u29FC+\u033C\u29FD", "\u29FC+\u033C\u29FD"))
        put("[", LetterStyle("\u29FC[\u033C\u29FD", "\u29FC[\u033C\u29FD"))
        put("]", LetterStyle("\u29FC]\u033C\u29FD", "\u29FC]\u033C\u29FD"))
        put("¡", LetterStyle("\u29FC¡\u033C\u29FD", "\u29FC¡\u033C\u29FD"))
        put("&", LetterStyle("\u29FC&\u033C\u29FD", "\u29FC&\u033C\u29FD"))
        put("&", LetterStyle("\u29FC&\u033C\u29FD", "\u29FC&\u033C\u29FD"))
        put("¢", LetterStyle("\u29FC¢\u033C\u29FD", "\u29FC¢\u033C\u29FD"))
        put("|", LetterStyle("\u29FC|\u033C\u29FD", "\u29FC|\u033C\u29FD"))
        put("\\", LetterStyle("\u29FC\\\u033C\u29FD", "\u29FC\\\u033C\u29FD"))
        put("¿", LetterStyle("\u29FC¿\u033C\u29FD", "\u29FC¿\u033C\u29FD"))
        
        // ABC key
        put("ABC", LetterStyle(
            "\u29FCA\u033C\u29FD\u29FCB\u033C\u29FD\u29FCC\u033C\u29FD",
            "\u29FCA\u033C\u29FD\u29FCB\u033C\u29FD\u29FCC\u033C\u29FD"
        ))
        
        // Punctuation
        put(",", LetterStyle("\u29FC,\u033C\u29FD", "\u29FC,\u033C\u29FD"))
        // Like the symbols above, '…' stays one base character with one mark. By contrast, the
        // "ABC" entry above joins three full bracketed units for A, B and C, 12 characters in
        // total, with the uppercase form in both slots.
        put("…", LetterStyle("\u29FC…\u033C\u29FD", "\u29FC…\u033C\u29FD"))
        
        // Numbers
        put("1", LetterStyle("\u29FC1\u29FD", "\u29FC1\u29FD"))
        // Digits are wrapped in the brackets without U+033C, giving three characters; for example,
        // '2' becomes U+29FC, '2', U+29FD, and both slots match because digits have no case.
        put("2", LetterStyle("\u29FC2\u29FD", "\u29FC2\u29FD"))
        put("3", LetterStyle("\u29FC3\u29FD", "\u29FC3\u29FD"))
        put("4", LetterStyle("\u29FC4\u29FD", "\u29FC4\u29FD"))
        put("5", LetterStyle("\u29FC5\u29FD", "\u29FC5\u29FD"))
        put("6", LetterStyle("\u29FC6\u29FD", "\u29FC6\u29FD"))
        put("7", LetterStyle("\u29FC7\u29FD", "\u29FC7\u29FD"))
        put("8", LetterStyle("\u29FC8\u29FD", "\u29FC8\u29FD"))
        put("9", LetterStyle("\u29FC9\u29FD", "\u29FC9\u29FD"))
        // HashMap keeps no insertion order, so the order of these puts does not set any order seen
        // when iterating the returned map.
        put("0", LetterStyle("\u29FC0\u29FD", "\u29FC0\u29FD"))
    }
}
