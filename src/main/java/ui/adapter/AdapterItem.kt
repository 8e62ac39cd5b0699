package ui.adapter

/**
 * An item shown by an adapter, holding a model of type T.
 */
interface AdapterItem<T>
