package collections.persistent

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of the items from a [TrieNode].
 */
internal abstract class PersistentMapIterator<K, V, T> internal constructor(
    node: TrieNode<K, V>,
    protected val path: Array<TrieNodeIterator<K, V, T>>
) : Iterator<T> {
    protected var index: Int = 0
    private var hasNextFlag = true

    init {
        // @throws IndexOutOfBoundsException if `path` has not enough capacity for `node`'s depth.
        path[0].reset(node.buffer(), node.entryCount() * 2)
        index = 0
        // Positions the iterator on the first entry; on an empty map hasNextFlag becomes false
        // here.
        moveToNextLeaf()
    }

    private fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    protected fun currentKey() : K {
        ensureHasNext()
        return path[index].key()
    }

    override fun hasNext() = hasNextFlag

    override fun next(): T {
        ensureHasNext()
        val result = path[index].next()
        moveToNextLeaf()
        return result
    }

    private fun moveToNextLeaf() {
        // Staying at the current level is enough while it still has values.
        if (path[index].hasNextValue()) return

        (index downTo 0).forEach { i ->
            var leafIndex = findNextLeafIndex(i)
            // No leaf below this level yet, so advance to this level's next child node and retry.
            if (leafIndex == -1 && path[i].hasNextNode())  {
                path[i].moveToNextNode()
                leafIndex = findNextLeafIndex(i)
            }
            if (leafIndex != -1) {
                index = leafIndex
                return
            }

            // This level is used up: advance its parent and clear it before climbing one level.
            if (i > 0) path[i - 1].moveToNextNode()
            path[i].reset(TrieNode.emptyNode<K, V>().buffer(), 0)
        }
        // Every level is exhausted, so iteration ends.
        hasNextFlag = false
    }

    /**
     * Descends the hierarchy starting from the given [startIndex] to find the next leaf (i.e. a node with values)
     *
     * @returns The maximum level (greater or equals to [startIndex]) where there is still a leaf to be iterated; `-1` if none.
     */
    private fun findNextLeafIndex(startIndex: Int): Int {
        // The current level still holds values, so it is itself the next leaf.
        if (path[startIndex].hasNextValue()) return startIndex

        if (path[startIndex].hasNextNode()) {
            val node = path[startIndex].currentNode()
            // at the deepest level the whole buffer holds entries
            if (startIndex == 6)
                // Resets level startIndex + 1, so path needs at least 8 slots to reach this depth.
                path[startIndex + 1].reset(node.buffer(), node.buffer().size)
            else
                path[startIndex + 1].reset(node.buffer(), node.entryCount() * 2)
            return findNextLeafIndex(startIndex + 1)
        }

        // Neither values nor child nodes remain at this level.
        return -1
    }
}
