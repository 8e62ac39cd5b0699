/*
 * Checks that AbstractItemAdapter starts with RecyclerView.NO_POSITION (-1) and no item adapter.
 * It also checks that values set through its SelectableAdapter side show up in its own properties.
 */
package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AbstractItemAdapterTest {
    private class Item : AdapterItem<String>

    @Test
    fun selectionStartsEmptyAndFollowsTheLastChoice() {
        val adapter: AbstractItemAdapter<Item> = object : AbstractItemAdapter<Item>() {}
        assertEquals(RecyclerView.NO_POSITION, adapter.selectedPosition)
        assertNull(adapter.itemAdapter)

        val items = object : ItemAdapter<Item> {}
        val selectable: SelectableAdapter<Item> = adapter
        /**
         * Position 2 is accepted before any item adapter is set.
         */
        selectable.setSelectedPosition(2)
        selectable.setItemAdapter(items)
        assertEquals(2, adapter.selectedPosition)
        assertSame(items, adapter.itemAdapter)
    }
}
