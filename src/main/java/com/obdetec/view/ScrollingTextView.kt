/*
 * Sets up a single-line AppCompat text view at construction, so its text scrolls as a marquee.
 */
package com.obdetec.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView with a never-ending scrolling behavior
 */
class ScrollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {
    init {
        // The marquee only animates while the view is selected or focused, and a repeat limit of
        // -1 repeats it without end.
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
        marqueeRepeatLimit = -1
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setHorizontallyScrolling(true)
    }
}
