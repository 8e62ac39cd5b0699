/*
 * Read-only views over a PersistentHashMap's keys, values and entries. Size and membership
 * questions go straight to the map. Iteration walks map.node with a PersistentHashMapIterator
 * whose lambda picks what each pair yields: the key, the value or a new ImmutableEntry.
 */
package collections.persistent

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableSet

/** The keys of [map], read through its trie. */
internal class PersistentHashMapKeys<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<K>(), ImmutableSet<K> {
    override val size: Int get() = map.size

    override fun contains(element: K) = map.containsKey(element)

    override fun iterator(): Iterator<K> = PersistentHashMapIterator(map.node) { key, _ -> key }
}

/** The values of [map], read through its trie. */
internal class PersistentHashMapValues<K, V>(private val map: PersistentHashMap<K, V>) : AbstractCollection<V>(), ImmutableCollection<V> {
    override val size: Int get() = map.size

    override fun contains(element: V) = map.containsValue(element)

    override fun iterator(): Iterator<V> = PersistentHashMapIterator(map.node) { _, value -> value }
}

/** The entries of [map], read through its trie. */
internal class PersistentHashMapEntries<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<Map.Entry<K, V>>(), ImmutableSet<Map.Entry<K, V>> {
    override val size: Int get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val value = map[element.key]
        // A null from get means either that the key is absent or that it maps to null, so only
        // then does containsKey decide. For a map holding k to null, the entry (k, null) is found,
        // while (j, null) for an absent j is not.
        return if (value != null) value == element.value else element.value == null && map.containsKey(element.key)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> = PersistentHashMapIterator(map.node) { key, value -> ImmutableEntry(key, value) }
}
