/*
 * Builds one ImageView per star at construction and keeps a single float rating. Every change goes
 * through the private setRating, which clamps the value, redraws all stars through updateStars and
 * then tells the listener. The star count is fixed once the attributes are read, so childCount
 * also serves as the maximum rating.
 */
package com.willy.ratingbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorrotra.callwallpaper.android2023.R

/**
 * A row of stars; tapping a star sets the rating to its number, and the chosen stars show the
 * filled drawable at a slightly larger scale. Attributes: srb_numStars, srb_drawableEmpty,
 * srb_drawableFilled.
 */
open class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }

    private var listener: OnRatingChangeListener? = null
    private var emptyDrawable: Drawable?
    private var filledDrawable: Drawable?

    private var rating = 0f

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScaleRatingBar)
        // Defaults to five stars when the attribute is absent. Zero or a negative count adds no
        // stars, which pins the rating at 0.
        val numStars = a.getInt(R.styleable.ScaleRatingBar_srb_numStars, 5)
        emptyDrawable = a.getDrawable(R.styleable.ScaleRatingBar_srb_drawableEmpty)
        filledDrawable = a.getDrawable(R.styleable.ScaleRatingBar_srb_drawableFilled)
        a.recycle()
        for (i in 0 until numStars) {
            addView(ImageView(context).apply {
                // A width of 0 with weight 1 shares the row equally among the stars.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                // Each star captures its own i, so tapping the third star sets the rating to 3 and
                // reports fromUser as true.
                setOnClickListener { setRating(i + 1f, true) }
            })
        }
        updateStars()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setEmptyDrawable(drawable: Drawable) {
        emptyDrawable = drawable
        updateStars()
    }

    fun setFilledDrawable(drawable: Drawable) {
        filledDrawable = drawable
        updateStars()
    }

    fun getRating(): Float = rating

    fun setRating(rating: Float) = setRating(rating, false)

    private fun setRating(rating: Float, fromUser: Boolean) {
        // Clamped to 0 through childCount: with five stars, 7 becomes 5 and -1 becomes 0. The
        // listener hears the clamped value, even when it equals the old one.
        this.rating = rating.coerceIn(0f, childCount.toFloat())
        updateStars()
        listener?.onRatingChange(this, this.rating, fromUser)
    }

    private fun updateStars() {
        for (i in 0 until childCount) {
            // A fractional rating also fills the partial star: 2.5 fills indexes 0, 1 and 2, since
            // 2 < 2.5.
            val filled = i < rating
            val star = getChildAt(i) as ImageView
            val drawable = if (filled) filledDrawable else emptyDrawable
            // Each star gets its own mutated copy from the drawable's constant state, so a change
            // to one star leaves the shared drawable alone. Without a constant state, the original
            // drawable itself is set.
            star.setImageDrawable(drawable?.constantState?.newDrawable()?.mutate() ?: drawable)
            val scale = if (filled) 1.15f else 1f
            star.scaleX = scale
            star.scaleY = scale
        }
    }
}
