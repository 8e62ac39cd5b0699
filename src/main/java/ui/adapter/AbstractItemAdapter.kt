/*
 * Tracks the selected row position and the owning item adapter passed in through the
 * SelectableAdapter setters; there is no selection until one is set.
 */
package ui.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractItemAdapter<Item : AdapterItem<*>> : SelectableAdapter<Item> {
    /**
     * Stays RecyclerView.NO_POSITION until setSelectedPosition is first called.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set
    var itemAdapter: ItemAdapter<Item>? = null
        private set

    override fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    override fun setItemAdapter(itemAdapter: ItemAdapter<Item>) {
        this.itemAdapter = itemAdapter
    }
}
