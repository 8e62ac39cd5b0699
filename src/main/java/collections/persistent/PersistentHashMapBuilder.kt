/*
 * Provides a mutable map over an immutable trie: every write replaces the builder's node with the
 * one the trie returns and keeps size in step by hand. size stays correct only because put and
 * remove check containsKey before writing. The entry set and its iterator route writes back
 * through the builder, and build wraps whatever node is current.
 */
package collections.persistent

/**
 * Collects changes to a [PersistentHashMap]: each put or remove swaps in a new trie, and [build]
 * hands out the current one as a map. The map it started from is never touched.
 */
internal class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>() {
    var node: TrieNode<K, V> = map.node
        private set

    override var size: Int = map.size
        private set

    /**
     * A null key hashes to 0, so null can be used as a key alongside any key whose hashCode is 0.
     */
    private fun hash(key: K) = key?.hashCode() ?: 0

    override fun containsKey(key: K) = node.containsKey(hash(key), key, 0)

    override fun get(key: K) = node.get(hash(key), key, 0)

    override fun put(key: K, value: V): V? {
        // old is read before the write, and size grows only when the key was absent. Putting an
        // existing key leaves size unchanged and returns the previous value, while a new key
        // returns null and adds 1.
        val old = get(key)
        if (!containsKey(key)) size++
        node = node.put(hash(key), key, value, 0)
        return old
    }

    override fun remove(key: K): V? {
        // An absent key returns null without touching node or size, so the decrement below runs
        // only for a key that was present.
        if (!containsKey(key)) return null
        val old = get(key)
        node = node.remove(hash(key), key, 0)
        size--
        return old
    }

    override fun clear() {
        // Replacing the node resets the contents; a map returned by an earlier build keeps the
        // node it was given.
        node = TrieNode.emptyNode()
        size = 0
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentHashMapBuilderEntries(this)

    /**
     * An empty builder returns emptyOf() rather than wrapping the current node.
     */
    fun build(): PersistentHashMap<K, V> = if (size == 0) PersistentHashMap.emptyOf() else PersistentHashMap(node, size)
}

/** The builder's entries; an entry's setValue and the iterator's remove write to the builder. */
internal class PersistentHashMapBuilderEntries<K, V>(private val builder: PersistentHashMapBuilder<K, V>) :
    AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override val size: Int get() = builder.size

    /**
     * Entries can only enter through the builder's put, so adding one here throws
     * UnsupportedOperationException.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = builder.clear()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapBuilderIterator(builder)

    /**
     * Both checks are needed because get returns null both for an absent key and for a key mapped
     * to null.
     */
    override fun hasEntry(entry: Map.Entry<K, V>) = builder.containsKey(entry.key) && builder[entry.key] == entry.value

    override fun deleteEntry(element: Map.Entry<K, V>) = hasEntry(element).also { if (it) builder.remove(element.key) }
}

/**
 * Iterates the trie the builder had when the iterator was made, so changes written through it do
 * not disturb the walk.
 */
internal class MapBuilderIterator<K, V>(private val builder: PersistentHashMapBuilder<K, V>) :
    MutableIterator<MutableMap.MutableEntry<K, V>> {
    private val base = PersistentHashMapIterator(builder.node) { key: K, value: V -> key to value }
    private var lastKey: K? = null
    private var canRemove = false

    override fun hasNext() = base.hasNext()

    override fun next(): MutableMap.MutableEntry<K, V> {
        val (key, value) = base.next()
        lastKey = key
        canRemove = true
        return MutableEntry(this, key, value)
    }

    override fun remove() {
        // Throws IllegalStateException when next has not been called or the last entry was already
        // removed. Resetting canRemove below allows one remove per next.
        check(canRemove) { "next() must come before remove()" }
        @Suppress("UNCHECKED_CAST")
        builder.remove(lastKey as K)
        canRemove = false
    }

    /**
     * Writes go to the builder, not to the snapshot that base walks, so they never change which
     * entries this iterator yields.
     */
    fun put(key: K, value: V) {
        builder[key] = value
    }
}
