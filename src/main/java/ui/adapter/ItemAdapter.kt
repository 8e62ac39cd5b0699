package ui.adapter

/**
 * Supplies the items of type Item to an adapter.
 */
interface ItemAdapter<Item : AdapterItem<*>>
