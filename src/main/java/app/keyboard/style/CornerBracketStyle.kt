/*
 * Builds a lookup from typed keys to text framed in the white corner brackets 『 and 』, so k
 * becomes 『k』. The subclass passes FontStyle a name, a boolean and a drawable resource, then
 * overrides getLetterMap to return the table of LetterStyle pairs. Each pair has a lowercase
 * rendering and an uppercase rendering. Letters, a fixed set of symbols, digits, comma, ellipsis
 * and the ABC key are included, and other characters such as space or "!" are absent.
 */
package app.keyboard.style

import app.res3.DrawableResources
import java.util.HashMap

/**
 * Passes the name "Style 9", the value false and img_keyboard5 positionally to FontStyle, whose
 * signature sets what each one means.
 */
class CornerBracketStyle : FontStyle(
    "Style 9",
    false,
    DrawableResources.img_keyboard5
) {
    /**
     * A fresh HashMap is built on each call because hashMapOf sits in the expression body. Only
     * lowercase letters are keys. The first LetterStyle field holds the lowercase form and the
     * second holds the uppercase form, so key "m" gives 『m』 and 『M』. Non-letters repeat one string
     * in both fields. In the backslash entry, "\\" is Kotlin's escape for a single backslash, so
     * the key is one character and the value is three: 『, backslash, 』. ABC frames each letter
     * separately, and a key listed twice keeps its last pair.
     */
    override fun getLetterMap(): HashMap<String, FontStyle.LetterStyle> = hashMapOf(
	
        "a" to FontStyle.LetterStyle("『a』", "『A』"),
        "b" to FontStyle.LetterStyle("『b』", "『B』"),
        "c" to FontStyle.LetterStyle("『c』", "『C』"),
        "d" to FontStyle.LetterStyle("『d』", "『D』"),
        "e" to FontStyle.LetterStyle("『e』", "『E』"),
        "f" to FontStyle.LetterStyle("『f』", "『F』"),
        "g" to FontStyle.LetterStyle("『g』", "『G』"),
        "h" to FontStyle.LetterStyle("『h』", "『H』"),
        "i" to FontStyle.LetterStyle("『i』", "『I』"),
        "j" to FontStyle.LetterStyle("『j』", "『J』"),
        "k" to FontStyle.LetterStyle("『k』", "『K』"),
        "l" to FontStyle.LetterStyle("『l』", "『L』"),
        "m" to FontStyle.LetterStyle("『m』", "『M』"),
        "n" to FontStyle.LetterStyle("『n』", "『N』"),
        "o" to FontStyle.LetterStyle("『o』", "『O』"),
        "p" to FontStyle.LetterStyle("『p』", "『P』"),
        "q" to FontStyle.LetterStyle("『q』", "『Q』"),
        "r" to FontStyle.LetterStyle("『r』", "『R』"),
        "s" to FontStyle.LetterStyle("『s』", "『S』"),
        "t" to FontStyle.LetterStyle("『t』", "『T』"),
        "u" to FontStyle.LetterStyle("『u』", "『U』"),
        "v" to FontStyle.LetterStyle("『v』", "『V』"),
        "w" to FontStyle.LetterStyle("『w』", "『W』"),
        "x" to FontStyle.LetterStyle("『x』", "『X』"),
        "y" to FontStyle.LetterStyle("『y』", "『Y』"),
        "z" to FontStyle.LetterStyle("『z』", "『Z』"),
		
		// special symbols
        "~" to FontStyle.LetterStyle("『~』", "『~』"),
        "±" to FontStyle.LetterStyle("『±』", "『±』"),
        "×" to FontStyle.LetterStyle("『×』", "『×』"),
        "÷" to FontStyle.LetterStyle("『÷』", "『÷』"),
        "•" to FontStyle.LetterStyle("『•』", "『•』"),
        "°" to FontStyle.LetterStyle("『°』", "『°』"),
        "`" to FontStyle.LetterStyle("『`』", "『`』"),
        "´" to FontStyle.LetterStyle("『´』", "『´』"),
        "{" to FontStyle.LetterStyle("『{』", "『{』"),
        "}" to FontStyle.LetterStyle("『}』", "『}』"),
        "®" to FontStyle.LetterStyle("『®』", "『®』"),
        "£" to FontStyle.LetterStyle("『£』", "『£』"),
        "€" to FontStyle.LetterStyle("『€』", "『€』"),
        "^" to FontStyle.LetterStyle("『^』", "『^』"),
        "¥" to FontStyle.LetterStyle("『¥』", "『¥』"),
        "_" to FontStyle.LetterStyle("『_』", "『_』"),
        "+" to FontStyle.LetterStyle("『+』", "『+』"),
        "[" to FontStyle.LetterStyle("『[』", "『[』"),
        "]" to FontStyle.LetterStyle("『]』", "『]』"),
        "¡" to FontStyle.LetterStyle("『¡』", "『¡』"),
        "&" to FontStyle.LetterStyle("『&』", "『&』"),
        "&" to FontStyle.LetterStyle("『&』", "『&』"),
        "¢" to FontStyle.LetterStyle("『¢』", "『¢』"),
        "|" to FontStyle.LetterStyle("『|』", "『|』"),
        "\\" to FontStyle.LetterStyle("『\\』", "『\\』"),
        "¿" to FontStyle.LetterStyle("『¿』", "『¿』"),
		
        "ABC" to FontStyle.LetterStyle("『A』『B』『C』", "『A』『B』『C』"),
        "," to FontStyle.LetterStyle("『,』", "『,』"),
        "…" to FontStyle.LetterStyle("『…』", "『…』"),
		
        "1" to FontStyle.LetterStyle("『1』", "『1』"),
        "2" to FontStyle.LetterStyle("『2』", "『2』"),
        "3" to FontStyle.LetterStyle("『3』", "『3』"),
        "4" to FontStyle.LetterStyle("『4』", "『4』"),
        "5" to FontStyle.LetterStyle("『5』", "『5』"),
        "6" to FontStyle.LetterStyle("『6』", "『6』"),
        "7" to FontStyle.LetterStyle("『7』", "『7』"),
        "8" to FontStyle.LetterStyle("『8』", "『8』"),
        "9" to FontStyle.LetterStyle("『9』", "『9』"),
        "0" to FontStyle.LetterStyle("『0』", "『0』")
    )
}
