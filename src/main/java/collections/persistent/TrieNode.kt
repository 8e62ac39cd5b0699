/*
 * Stores a persistent map as a hash array mapped trie in which each level takes the next five bits
 * of the key hash, low bits first, to choose one of 32 slots. After seven such levels, keys are
 * told apart only by equality inside collision nodes. Lookups walk down from the root, and put and
 * remove copy just the nodes on the path they change. remove hands back the very same node when
 * nothing changed, so each parent skips its own copy by an identity check.
 */
package collections.persistent

/** Bits of the key hash used per level; a level holds up to 32 slots. */
internal const val LOG_MAX_BRANCHING_FACTOR = 5

/** Shift of the last level that splits by hash; below it keys with equal hashes share a collision node. */
internal const val MAX_SHIFT = 30

/**
 * A node of a hash array mapped trie. [buffer] holds the key/value pairs that sit in this node (one
 * per set bit of [dataMap], in bit order) followed by the child nodes (one per set bit of [nodeMap]).
 * A collision node (below [MAX_SHIFT]) has both maps empty and holds only pairs. Nodes never change:
 * put and remove return new nodes, and a pair always sits at the highest level where it is alone,
 * so equal contents give equal shapes.
 */
@Suppress("UNCHECKED_CAST")
internal class TrieNode<K, V>(
    private val dataMap: Int,
    private val nodeMap: Int,
    private val buffer: Array<Any?>
) {
    companion object {
        private val EMPTY = TrieNode<Any?, Any?>(0, 0, emptyArray())

        fun <K, V> emptyNode(): TrieNode<K, V> = EMPTY as TrieNode<K, V>

        /**
         * Builds the smallest subtree that separates two different keys, adding one single-child
         * level for every five-bit segment their hashes share. Example: hashes 33 and 65 both give
         * segment 1 at shift 0, so a node with child bit 1 is made. At shift 5 they give 1 and 2,
         * so the child holds both pairs under bits 1 and 2.
         */
        private fun <K, V> makeNode(hash1: Int, key1: K, value1: V, hash2: Int, key2: K, value2: V, shift: Int): TrieNode<K, V> {
            if (shift > MAX_SHIFT) return TrieNode(0, 0, arrayOf(key1, value1, key2, value2))
            val segment1 = (hash1 ushr shift) and 31
            val segment2 = (hash2 ushr shift) and 31
            if (segment1 == segment2) {
                return TrieNode(0, 1 shl segment1, arrayOf(makeNode(hash1, key1, value1, hash2, key2, value2, shift + LOG_MAX_BRANCHING_FACTOR)))
            }
            val pairs: Array<Any?> = if (segment1 < segment2) arrayOf(key1, value1, key2, value2) else arrayOf(key2, value2, key1, value1)
            return TrieNode((1 shl segment1) or (1 shl segment2), 0, pairs)
        }

        /** A copy of this array with [remove] slots dropped at [at] and [insert] put there instead. */
        private fun Array<Any?>.replace(at: Int, remove: Int, vararg insert: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(size - remove + insert.size)
            copyInto(result, 0, 0, at)
            insert.copyInto(result, at)
            copyInto(result, at + insert.size, at + remove, size)
            return result
        }
    }

    fun buffer(): Array<Any?> = buffer

    /**
     * Counts pairs from dataMap only, so a collision node reports 0 even though its buffer holds
     * pairs.
     */
    fun entryCount(): Int = Integer.bitCount(dataMap)

    /**
     * Example: keyHash 70 at shift 5 gives 70 ushr 5 = 2, so the bit is 1 shl 2 = 4.
     */
    private fun bit(keyHash: Int, shift: Int) = 1 shl ((keyHash ushr shift) and 31)

    /**
     * Each pair below this bit takes two slots: with dataMap 0b10110 and bit 0b10000, two lower
     * bits are set, so the pair starts at index 4.
     */
    private fun entryIndex(bit: Int) = 2 * Integer.bitCount(dataMap and (bit - 1))

    /**
     * Children follow all the pairs, one slot each: with three pairs, nodeMap 0b101 and bit 0b100,
     * the child is at 6 + 1 = 7.
     */
    private fun nodeIndex(bit: Int) = 2 * entryCount() + Integer.bitCount(nodeMap and (bit - 1))

    private fun keyAt(index: Int) = buffer[index] as K

    private fun valueAt(index: Int) = buffer[index + 1] as V

    private fun nodeAt(index: Int) = buffer[index] as TrieNode<K, V>

    /**
     * Scans only the even key slots with equals, so a null key can be found too; gives the key's
     * index, or -1.
     */
    private fun collisionIndex(key: Any?): Int = (buffer.indices step 2).firstOrNull { buffer[it] == key } ?: -1

    fun containsKey(keyHash: Int, key: K, shift: Int): Boolean {
        if (shift > MAX_SHIFT) return collisionIndex(key) != -1
        val bit = bit(keyHash, shift)
        return when {
            dataMap and bit != 0 -> keyAt(entryIndex(bit)) == key
            nodeMap and bit != 0 -> nodeAt(nodeIndex(bit)).containsKey(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR)
            else -> false
        }
    }

    fun get(keyHash: Int, key: K, shift: Int): V? {
        if (shift > MAX_SHIFT) return collisionIndex(key).let { if (it == -1) null else valueAt(it) }
        val bit = bit(keyHash, shift)
        return when {
            dataMap and bit != 0 -> entryIndex(bit).let { if (keyAt(it) == key) valueAt(it) else null }
            nodeMap and bit != 0 -> nodeAt(nodeIndex(bit)).get(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR)
            else -> null
        }
    }

    fun put(keyHash: Int, key: K, value: V, shift: Int): TrieNode<K, V> {
        if (shift > MAX_SHIFT) {
            val index = collisionIndex(key)
            return if (index == -1) TrieNode(0, 0, buffer.replace(buffer.size, 0, key, value))
            else TrieNode(0, 0, buffer.copyOf().also { it[index + 1] = value })
        }
        val bit = bit(keyHash, shift)
        if (dataMap and bit != 0) {
            val index = entryIndex(bit)
            if (keyAt(index) == key) return TrieNode(dataMap, nodeMap, buffer.copyOf().also { it[index + 1] = value })
            // Two keys now share this slot: both move into a new child node.
            val other = keyAt(index)
            // Nodes keep no hashes, so the resident key's hash is recomputed with hashCode(), a
            // null key counting as 0.
            val child = makeNode(other?.hashCode() ?: 0, other, valueAt(index), keyHash, key, value, shift + LOG_MAX_BRANCHING_FACTOR)
            val newDataMap = dataMap xor bit
            // Counted against newDataMap because the pair's two slots are gone when the child is
            // inserted: with dataMap 0b11, no children and bit 0b10, the child goes to 2 * 1 + 0 =
            // 2.
            val childIndex = 2 * Integer.bitCount(newDataMap) + Integer.bitCount(nodeMap and (bit - 1))
            return TrieNode(newDataMap, nodeMap or bit, buffer.replace(index, 2).replace(childIndex, 0, child))
        }
        if (nodeMap and bit != 0) {
            val index = nodeIndex(bit)
            val child = nodeAt(index).put(keyHash, key, value, shift + LOG_MAX_BRANCHING_FACTOR)
            return TrieNode(dataMap, nodeMap, buffer.copyOf().also { it[index] = child })
        }
        return TrieNode(dataMap or bit, nodeMap, buffer.replace(entryIndex(bit), 0, key, value))
    }

    fun remove(keyHash: Int, key: K, shift: Int): TrieNode<K, V> {
        if (shift > MAX_SHIFT) {
            val index = collisionIndex(key)
            // A missing key returns this, so the caller's identity check sees no change.
            return if (index == -1) this else TrieNode(0, 0, buffer.replace(index, 2))
        }
        val bit = bit(keyHash, shift)
        if (dataMap and bit != 0) {
            val index = entryIndex(bit)
            return if (keyAt(index) == key) TrieNode(dataMap xor bit, nodeMap, buffer.replace(index, 2)) else this
        }
        if (nodeMap and bit == 0) return this
        val index = nodeIndex(bit)
        val oldChild = nodeAt(index)
        val child = oldChild.remove(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR)
        return when {
            child === oldChild -> this
            // A child left with one pair and no nodes gives the pair back to this node.
            child.nodeMap == 0 && child.buffer.size == 2 -> TrieNode(dataMap or bit, nodeMap xor bit,
                buffer.replace(index, 1).replace(entryIndex(bit), 0, child.buffer[0], child.buffer[1]))
            else -> TrieNode(dataMap, nodeMap, buffer.copyOf().also { it[index] = child })
        }
    }

    /** Same shape and keys, and values equal by [equalityComparator]. */
    fun <K1, V1> equalsWith(that: TrieNode<K1, V1>, equalityComparator: (V, V1) -> Boolean): Boolean {
        if (this === that) return true
        // A mismatch in either bitmap or in buffer size settles inequality without looking at any
        // key.
        if (dataMap != that.dataMap || nodeMap != that.nodeMap || buffer.size != that.buffer.size) return false
        if (dataMap == 0 && nodeMap == 0) {
            // Collision pairs lie in insertion order.
            return (buffer.indices step 2).all { index ->
                val other = that.collisionIndex(buffer[index])
                // Keys in one collision node are distinct and both buffers have the same size, so
                // finding every key of this node in that one means both hold the same keys.
                other != -1 && equalityComparator(valueAt(index), that.valueAt(other))
            }
        }
        val dataSize = 2 * entryCount()
        return (0 until dataSize step 2).all { keyAt(it) == that.keyAt(it) && equalityComparator(valueAt(it), that.valueAt(it)) } &&
            (dataSize until buffer.size).all { nodeAt(it).equalsWith(that.nodeAt(it), equalityComparator) }
    }
}
