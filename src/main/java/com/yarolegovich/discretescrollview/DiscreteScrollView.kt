/*
 * A RecyclerView with a fixed horizontal LinearLayoutManager and a PagerSnapHelper. currentItem
 * tracks the snapped position and notifiedItem the last position reported, so listeners never hear
 * the same position twice in a row. Both layout and scrolling rerun the transformer over the
 * visible children, and both layout and a scroll that comes to rest try to notify.
 */
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

/**
 * A horizontal carousel that settles one item in the centre. Listeners hear the current item after the first layout
 * and after each scroll that settles on another item.
 */
class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private val listeners = mutableListOf<OnItemChangedListener<ViewHolder>>()
    private var transformer: DiscreteScrollItemTransformer? = null
    private var currentItem = 0
    /**
     * Starts at NO_POSITION, so the first valid position after a layout is always reported.
     */
    private var notifiedItem = NO_POSITION

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
    }

    val currentItemPosition: Int get() = currentItem

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        this.transformer = transformer
        applyTransformer()
    }

    fun addOnItemChangedListener(listener: OnItemChangedListener<ViewHolder>) {
        listeners.add(listener)
    }

    fun removeItemChangedListener(listener: OnItemChangedListener<ViewHolder>) {
        listeners.remove(listener)
    }

    override fun scrollToPosition(position: Int) {
        // Recorded before scrolling, so the next layout reports the requested position without
        // waiting for the snap helper.
        currentItem = position
        super.scrollToPosition(position)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyTransformer()
        notifyCurrentItem()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        applyTransformer()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // When no view is snapped, currentItem keeps its old value. getChildAdapterPosition
            // can return NO_POSITION, which the range check in notifyCurrentItem then rejects.
            snapHelper.findSnapView(layoutManager)?.let { currentItem = getChildAdapterPosition(it) }
            notifyCurrentItem()
        }
    }

    private fun notifyCurrentItem() {
        val count = adapter?.itemCount ?: 0
        // Skips a repeat of the last reported position and any position outside the adapter, which
        // means every position when the adapter is empty or absent.
        if (currentItem == notifiedItem || currentItem !in 0 until count) return
        notifiedItem = currentItem
        // The holder is null when the item is not laid out yet, which is why listeners take T?.
        val holder = findViewHolderForAdapterPosition(currentItem)
        listeners.forEach { it.onCurrentItemChanged(holder, currentItem) }
    }

    private fun applyTransformer() {
        val transformer = transformer ?: return
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Offset in item widths from the centre. With a view width of 1000 and a 400-wide
            // child at left 300, the child's centre is 500 and the offset is 0; at left 700 the
            // offset is 1. The divisor is at least 1, so a zero-width child does not divide by
            // zero.
            val offset = (child.left + child.width / 2f - centre) / child.width.coerceAtLeast(1)
            transformer.transformItem(child, offset.coerceIn(-1f, 1f))
        }
    }
}
