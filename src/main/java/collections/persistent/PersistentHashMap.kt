/*
 * An immutable hash map backed by a TrieNode trie plus a cached size. Lookups hash the key, with a
 * null key hashing to 0, and search from the root node. emptyOf returns the same EMPTY instance
 * for every K and V through an unchecked cast, and builder() wraps this map in a
 * PersistentHashMapBuilder for batch changes.
 */
package collections.persistent

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableSet

@Suppress("UNCHECKED_CAST")
internal class PersistentHashMap<K, V>(
    val node: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>() {

    companion object {
        private val EMPTY: PersistentHashMap<Any?, Any?> =
            PersistentHashMap(TrieNode.emptyNode(), 0)

        fun <K, V> emptyOf(): PersistentHashMap<K, V> {
            return EMPTY as PersistentHashMap<K, V>
        }
    }

    override fun get(key: K) =
        node.get(key?.hashCode() ?: 0, key, 0)

    override fun containsKey(key: K) =
        node.containsKey(key?.hashCode() ?: 0, key, 0)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        // Unequal sizes rule out equality before any node walk.
        if (this.size != other.size) {
            return false
        }

        // Known trie-backed maps are compared node by node.
        return when (other) {
            is PersistentHashMap<*, *> ->
                node.equalsWith(other.node) { a, b -> a == b }

            is PersistentHashMapBuilder<*, *> ->
                node.equalsWith(other.node) { a, b -> a == b }

            else -> super.equals(other)
        }
    }

    /**
     * Uses AbstractMap's hash, the sum of the entry hashes, so it matches any equal Map whatever
     * its implementation.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }


    /**
     * Each access builds a fresh view that wraps this map, as keys and values below also do.
     */
    final override val entries: Set<Map.Entry<K, V>>
        get() = entriesView()

    override val keys: ImmutableSet<K>
        get() = PersistentHashMapKeys(this)

    override val values: ImmutableCollection<V>
        get() = PersistentHashMapValues(this)

    private fun entriesView(): ImmutableSet<Map.Entry<K, V>> {
        return PersistentHashMapEntries(this)
    }


    fun builder(): PersistentHashMapBuilder<K, V> {
        return PersistentHashMapBuilder(this)
    }
}
