/*
 * Implementers accept both a selected position and the item source that feeds them.
 */
package ui.adapter

/**
 * An adapter that keeps a selected position and the item adapter it shows.
 */
interface SelectableAdapter<Item : AdapterItem<*>> {
    fun setSelectedPosition(position: Int)

    fun setItemAdapter(itemAdapter: ItemAdapter<Item>)
}
