/*
 * A trie walk uses one of these cursors per level. reset aims a cursor at a node's buffer and its
 * count of pair slots. Pairs are then read two slots at a time, and after them the child slots are
 * visited one at a time.
 */
package collections.persistent

/**
 * Walks one node's buffer: first its pairs (the first dataSize slots, two at a time, each read
 * through [read]), then its child nodes one by one.
 */
@Suppress("UNCHECKED_CAST")
internal class TrieNodeIterator<K, V, T>(private val read: (K, V) -> T) {
    private var buffer: Array<Any?> = emptyArray()
    private var dataSize = 0
    /**
     * Counts buffer slots, not elements, which is why next advances by two and moveToNextNode by
     * one.
     */
    private var index = 0

    fun reset(buffer: Array<Any?>, dataSize: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        index = 0
    }

    fun hasNextValue() = index < dataSize

    fun hasNextNode() = index < buffer.size

    fun key(): K = buffer[index] as K

    fun next(): T = read(key(), buffer[index + 1] as V).also { index += 2 }

    fun currentNode(): TrieNode<K, V> = buffer[index] as TrieNode<K, V>

    fun moveToNextNode() {
        index++
    }
}

/** Iterates a trie: [read] turns each key and value into the element given out. */
internal class PersistentHashMapIterator<K, V, T>(node: TrieNode<K, V>, read: (K, V) -> T) :
    PersistentMapIterator<K, V, T>(node, Array(TRIE_MAX_HEIGHT + 1) { TrieNodeIterator(read) })

/** Levels 0..6 split by hash; level 7 holds collision nodes. */
internal const val TRIE_MAX_HEIGHT = 7
