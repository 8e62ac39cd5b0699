/*
 * Single-method contract that DiscreteScrollView calls for each visible child on every layout and
 * scroll, with the position clamped to -1..1.
 */
package com.yarolegovich.discretescrollview.transform

import android.view.View

/** Changes a carousel item by its place: position 0 is the centre, -1 and 1 one item width to either side. */
fun interface DiscreteScrollItemTransformer {
    fun transformItem(item: View, position: Float)
}
