package collections.persistent

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    /**
     * Final so subclasses supply hasEntry and deleteEntry instead of overriding the checks.
     */
    final override fun contains(element: E): Boolean {
        // defensive null check
        if ((element as Any?) == null) return false
        return hasEntry(element)
    }

    final override fun remove(element: E): Boolean {
        // defensive null check
        if ((element as Any?) == null) return false
        return deleteEntry(element)
    }

    /**
     * Checks if the specified entry is present.
     */
    abstract fun hasEntry(entry: Map.Entry<K, V>): Boolean

    /**
     * Deletes the specified entry.
     */
    abstract fun deleteEntry(element: Map.Entry<K, V>): Boolean
}
