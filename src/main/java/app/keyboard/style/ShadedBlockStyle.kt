/*
 * Supplies a lookup table for one keyboard font style in which each output is the typed character
 * with a ░ on either side. getLetterMap builds and returns a new HashMap on each call. Each key
 * maps to a LetterStyle whose first string is the lowercase form and second the uppercase form,
 * and the two differ only for the 26 letters. Unlike the bracketed style, digits get the same
 * wrapping as everything else.
 */
package app.keyboard.style

import app.R
import java.util.HashMap

/**
 * **Shaded Block Style (Style 13)**
 * 
 * Shaded style.
 * Wraps each character with light shade characters.
 */
class ShadedBlockStyle : FontStyle(
    styleName = "Style 13",
    isRtl = false,
    previewResId = R.drawable.img_keyboard3
) {
    override fun getLetterMap(): HashMap<String, LetterStyle> = HashMap<String, LetterStyle>().apply {
        // Each entry is three characters; for example, 'q' gives "░q░" and its uppercase slot
        // "░Q░". The ░ literals rely on the source being read as UTF-8, which is the Kotlin
        // default.
        put("a", LetterStyle("░a░", "░A░"))
        put("b", LetterStyle("░b░", "░B░"))
        put("c", LetterStyle("░c░", "░C░"))
        put("d", LetterStyle("░d░", "░D░"))
        put("e", LetterStyle("░e░", "░E░"))
        put("f", LetterStyle("░f░", "░F░"))
        put("g", LetterStyle("░g░", "░G░"))
        put("h", LetterStyle("░h░", "░H░"))
        put("i", LetterStyle("░i░", "░I░"))
        put("j", LetterStyle("░j░", "░J░"))
        put("k", LetterStyle("░k░", "░K░"))
        put("l", LetterStyle("░l░", "░L░"))
        put("m", LetterStyle("░m░", "░M░"))
        put("n", LetterStyle("░n░", "░N░"))
        put("o", LetterStyle("░o░", "░O░"))
        put("p", LetterStyle("░p░", "░P░"))
        put("q", LetterStyle("░q░", "░Q░"))
        put("r", LetterStyle("░r░", "░R░"))
        put("s", LetterStyle("░s░", "░S░"))
        put("t", LetterStyle("░t░", "░T░"))
        put("u", LetterStyle("░u░", "░U░"))
        put("v", LetterStyle("░v░", "░V░"))
        put("w", LetterStyle("░w░", "░W░"))
        put("x", LetterStyle("░x░", "░X░"))
        put("y", LetterStyle("░y░", "░Y░"))
        put("z", LetterStyle("░z░", "░Z░"))
        put("~", LetterStyle("░~░", "░~░"))
        put("±", LetterStyle("░±░", "░±░"))
        put("×", LetterStyle("░×░", "░×░"))
        put("÷", LetterStyle("░÷░", "░÷░"))
        put("•", LetterStyle("░•░", "░•░"))
        put("°", LetterStyle("░°░", "░°░"))
        put("`", LetterStyle("░`░", "░`░"))
        put("´", LetterStyle("░´░", "░´░"))
        put("{", LetterStyle("░{░", "░{░"))
        put("}", LetterStyle("░}░", "░}░"))
        put("®", LetterStyle("░®░", "░®░"))
        put("£", LetterStyle("░£░", "░£░"))
        put("€", LetterStyle("░€░", "░€░"))
        put("^", LetterStyle("░^░", "░^░"))
        put("¥", LetterStyle("░¥░", "░¥░"))
        put("_", LetterStyle("░_░", "░_░"))
        put("+", LetterStyle("░+░", "░+░"))
        put("[", LetterStyle("░[░", "░[░"))
        put("]", LetterStyle("░]░", "░]░"))
        put("¡", LetterStyle("░¡░", "░¡░"))
        put("&", LetterStyle("░&░", "░&░"))
        put("&", LetterStyle("░&░", "░&░"))
        put("¢", LetterStyle("░¢░", "░¢░"))
        put("|", LetterStyle("░|░", "░|░"))
        put("\\", LetterStyle("░\\░", "░\\░"))
        put("¿", LetterStyle("░¿░", "░¿░"))
        // ABC shares the ░ between letters, giving "░A░B░C░" (seven characters), rather than
        // joining three wrapped units, which would give "░A░░B░░C░".
        put("ABC", LetterStyle("░A░B░C░", "░A░B░C░"))
        put(",", LetterStyle("░,░", "░,░"))
        put("…", LetterStyle("░…░", "░…░"))
        // Digits are wrapped just like letters; for example, '1' gives "░1░" in both slots.
        put("1", LetterStyle("░1░", "░1░"))
        put("2", LetterStyle("░2░", "░2░"))
        put("3", LetterStyle("░3░", "░3░"))
        put("4", LetterStyle("░4░", "░4░"))
        put("5", LetterStyle("░5░", "░5░"))
        put("6", LetterStyle("░6░", "░6░"))
        put("7", LetterStyle("░7░", "░7░"))
        put("8", LetterStyle("░8░", "░8░"))
        put("9", LetterStyle("░9░", "░9░"))
        put("0", LetterStyle("░0░", "░0░"))
    }
}
