/*
 * Applies one dp margin, converted to pixels, on all four sides of every RecyclerView cell.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps around the cells of a grid. */
class ItemSpacing(private val spaceDp: Int = 4) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // dp times density, truncated: the default 4 dp at density 2.75 gives 11 px, so
        // neighbouring cells sit 22 px apart and edge cells sit 11 px from the list.
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, space)
    }

    /** Adds this spacing to the list in place of any spacing it had. */
    fun attachTo(recyclerView: RecyclerView) {
        // Walks backwards so removing an index does not shift the ones still to check; every
        // ItemSpacing goes, so repeated calls never stack gaps.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is ItemSpacing) recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(this)
    }
}
