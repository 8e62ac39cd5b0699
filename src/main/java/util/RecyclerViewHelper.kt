/*
 * Gives a RecyclerView a vertical grid of spanCount columns, three by default, and attaches the
 * ItemSpacing decoration to it.
 */
package util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.ItemSpacing

/** Lays a list out as a spaced grid. */
class RecyclerViewHelper(private val spanCount: Int = 3) {
    fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        ItemSpacing().attachTo(recyclerView)
    }
}
