/*
 * Displays text with emojicons, converting them only inside a configured range of that text. The
 * size, range start and range length come from the Emojicon styleable attributes when present.
 * Each setText call copies the incoming text into a SpannableStringBuilder, lets EmojiconHandler
 * decorate that copy, and passes the result to the base view.
 */
package com.telrotro.ui.emojicon

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.telrotro.R
import emoji.EmojiconHandler

class EmojiconTextView : AppCompatTextView {

    private var mEmojiconSize: Int = 0
    private var mEmojiconTextStart: Int = 0
    /**
     * Stays -1 when the attribute is absent, and is passed to EmojiconHandler unchanged.
     */
    private var mEmojiconTextLength : Int = -1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
       if(attrs==null)  {
           mEmojiconSize = textSize.toInt()
       }else
       {
           val a = context.obtainStyledAttributes(attrs, R.styleable.Emojicon)
           mEmojiconSize = a.getDimension(R.styleable.Emojicon_emojiconSize, textSize).toInt()
           mEmojiconTextStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart,0)
           mEmojiconTextLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength,-1)
           a.recycle()
       }

        text = text
    }

    /**
     * Only later setText calls use the new size; text already shown keeps its existing spans.
     */
    fun setEmojiconSize(pixels: Int) {
        mEmojiconSize = pixels
    }


    override fun setText(text: CharSequence, type: TextView.BufferType) {
        val builder = SpannableStringBuilder(text)
        EmojiconHandler.applyEmojicons(context, builder, mEmojiconSize,mEmojiconTextStart,mEmojiconTextLength)
        super.setText(builder, type)
    }

}
