/*
 * A process-wide holder: setItems replaces the card list, and every getInstance caller reads that
 * same list.
 */
package app.aftercall

import android.content.Intent

/**
 * Holds the feature cards of the after-call screen. The host app hands them over once at start
 * (AfterCallMenu.showMenu); the in-app page lists them.
 */
class ItemBindings private constructor() {

    /**
     * Empty until setItems runs, and only setItems can assign it.
     */
    var cards: List<ItemModel> = emptyList()
        private set

    /**
     * One card: [title] is a string resource, [backgroundRes] the card image and [iconRes] its
     * arrow (drawable resources); a tap starts [intent].
     */
    class ItemModel(
        val title: Int,
        val backgroundRes: Int,
        val iconRes: Int,
        val intent: Intent,
        val screenTag: String?
    ) {
        /** The analytics event logged when the card is tapped. */
        val eventName: String? get() = screenTag
    }

    companion object {
        private val instance = ItemBindings()

        @JvmStatic
        fun getInstance(): ItemBindings = instance

        @JvmStatic
        fun setItems(items: List<ItemModel>) {
            // Copies into a new list, so later changes to the caller's list do not reach the
            // cards; a second call replaces the cards rather than adding to them.
            instance.cards = ArrayList(items)
        }
    }
}
