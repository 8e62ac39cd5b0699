package app.util2

import app.checks.Preconditions

/**
 * Tightly packed integer array of entries that can be sorted in groups of three.
 */
internal class TripleSorter(
    capacity: Int
) {

    /**
     * Number of ints in use. pushPair adds 3 and pushTriple adds 4, but sort needs a multiple of
     * 3.
     */
    private var count = 0

    /**
     * Entries are stored back to back with no gaps; an entry is named by the offset of its first
     * int in this array.
     */
    private var data = IntArray(capacity)

    // Compares entries by their first value, then by their second.
    private fun compareEntries(
        left: Int,
        right: Int
    ): Boolean =
        data[left] < data[right] || data[left] == data[right] && data[left + 1] <= data[right + 1]

    private fun partition(
        left: Int,
        right: Int,
        l: Int
    ): Int {
        // Lomuto scheme stepping l ints at a time. The pivot is the entry starting at right, and i
        // trails one entry behind the last entry not above the pivot.
        var i = left - l
        var k = left
        while (k < right) {
            if (compareEntries(k, right)) {
                i += l
                swapEntries(i, k)
            }
            k += l
        }
        // Puts the pivot entry just after the smaller part and returns its offset.
        val s = i + l
        swapEntries(s, right)
        return s
    }

    private fun sortRange(
        left: Int,
        right: Int,
        l: Int
    ) {
        // left and right are entry offsets, so left < right means the range holds at least two
        // entries.
        if (left < right) {
            val p = partition(
                left,
                right,
                l
            )
            sortRange(
                left,
                p - l,
                l
            )
            sortRange(
                p + l,
                right,
                l
            )
        }
    }

    private fun swapEntries(
        i: Int,
        j: Int
    ) {
        data.swap(
            i,
            j
        )
        data.swap(
            i + 1,
            j + 1
        )
        data.swap(
            i + 2,
            j + 2
        )
    }

    fun get(
        index: Int
    ): Int =
        data[index]

    fun size(): Int =
        count

    fun isNotEmpty(): Boolean =
        count != 0

    fun pop(): Int =
        data[--count]

    fun pushPair(
        left: Int,
        right: Int,
        index: Int
    ) {
        val n = count
        val l = n + 3

        // Doubles the array before writing when the three new ints would reach its end.
        if (l >= data.size) {
            data = data.copyOf(
                data.size * 2
            )
        }

        // For example, pushPair(5, 7, 2) stores 7, 9, 2 and count goes from 0 to 3.
        data[n] = left + index
        data[n + 1] = right + index
        data[n + 2] = index

        count = l
    }

    fun pushTriple(
        i: Int,
        j: Int,
        length: Int,
        index: Int
    ) {
        val n = count
        val l = n + 4

        if (l >= data.size) {
            data = data.copyOf(
                data.size * 2
            )
        }

        count = l

        data[n] = i
        data[n + 1] = j
        data[n + 2] = length
        data[n + 3] = index
    }

    /**
     * Sorts the entries of three by their first value, then by their second.
     */
    fun sort() {
        val n = count

        // A partial entry would make the stride-3 offsets overrun, so this is rejected.
        if (n % 3 != 0) {
            Preconditions.fail(
                "Array size not a multiple of 3"
            )
        }

        // n - 3 is the offset of the last entry. One entry or none needs no sorting.
        if (n > 3) {
            sortRange(
                0,
                n - 3,
                3
            )
        }
    }
}
