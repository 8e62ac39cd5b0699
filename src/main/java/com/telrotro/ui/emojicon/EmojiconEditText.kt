/*
 * Shows editable text with emojicons drawn at a size from the Emojicon styleable attributes,
 * falling back to the text size. The size is read once at construction, and after that every text
 * change reruns EmojiconHandler on the text.
 */
package com.telrotro.ui.emojicon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.telrotro.R
import emoji.EmojiconHandler

class EmojiconEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    private var mEmojiconSize: Int = 0

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Emojicon)
        mEmojiconSize = a.getDimension(R.styleable.Emojicon_emojiconSize, textSize).toInt()
        a.recycle()
        // re-apply the current text so emojicons use the configured size
        text = text
    }

    /**
     * The parameters are ignored, so the whole current editable is reprocessed, not just the
     * changed range.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        this.text?.let {
            EmojiconHandler.applyEmojicons(context, it, mEmojiconSize)
        }

    }

}
