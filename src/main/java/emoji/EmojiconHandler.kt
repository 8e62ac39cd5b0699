/*
 * Turns emoji characters in a Spannable into ImageSpans. The lookup table is built once, on first
 * use, by reflecting over the drawable table's static fields. Each scan then matches the longest
 * known emoji at every position and replaces it with its picture scaled to a square.
 */
package emoji

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import app.res3.DrawableResources

/**
 * Shows emoji text as the emoji_<code points> pictures. Keycaps (digits, #) match only when
 * followed by U+20E3.
 */
object EmojiconHandler {
    /** Emoji text to its picture, from the emoji_ names of the drawable table. */
    val emojis: Map<String, Int> by lazy {
        // The hex parts of a field name become code points, so emoji_1f600 gives one code point. A
        // lone point below 0x80, such as in emoji_0031, gets U+20E3 appended so a plain digit
        // never matches.
        DrawableResources::class.java.fields.filter { it.name.startsWith("emoji_") }.associate { field ->
            val points = field.name.removePrefix("emoji_").split('_').map { it.toInt(16) }
            val text = points.joinToString("") { String(Character.toChars(it)) }
            (if (points.size == 1 && points[0] < 0x80) text + "\u20E3" else text) to field.getInt(null)
        }
    }

    fun applyEmojicons(context: Context, text: Spannable, size: Int) =
        applyEmojicons(context, text, size, 0, -1)

    fun applyEmojicons(context: Context, text: Spannable, size: Int, start: Int, length: Int) {
        // A negative length, or one running past the text, extends the range to the end of the
        // text.
        val end = if (length < 0 || start + length > text.length) text.length else start + length
        var i = start
        while (i < end) {
            // Tries windows of 4, 3, 2 and 1 UTF-16 units in that order, so the longest known
            // emoji wins; windows are clipped at end.
            val match = (4 downTo 1).map { text.substring(i, minOf(end, i + it)) }.firstOrNull { it in emojis }
            if (match == null) {
                i++
                continue
            }
            val drawable = ContextCompat.getDrawable(context, emojis.getValue(match))
            // Without a drawable no span is set, but the match is still skipped over.
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size)
                text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), i, i + match.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            i += match.length
        }
    }
}
