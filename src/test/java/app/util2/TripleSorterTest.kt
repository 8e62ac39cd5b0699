/*
 * Checks that pushPair stores each start pair offset by its length, so (5, 7, 2) becomes 7, 9, 2.
 * It also checks that sort orders triples by their first value, that pop takes the last int, and
 * that sort rejects a length not divisible by three.
 */
package app.util2

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class TripleSorterTest {
    @Test
    fun sortsDiagonalsByStartThenRejectsPartialEntries() {
        val sorter = TripleSorter(4)
        sorter.pushPair(5, 7, 2)
        sorter.pushPair(1, 9, 0)
        sorter.pushPair(5, 3, 1)
        sorter.pushPair(0, 0, 4)
        sorter.sort()
        assertArrayEquals(intArrayOf(1, 9, 0, 4, 4, 4, 6, 4, 1, 7, 9, 2), IntArray(sorter.size()) { sorter.get(it) })
        assertEquals(2, sorter.pop())
        assertEquals(11, sorter.size())

        val partial = TripleSorter(2).apply { pushTriple(1, 2, 3, 4) }
        assertEquals(4, partial.size())
        assertEquals("Array size not a multiple of 3", runCatching { partial.sort() }.exceptionOrNull()?.message)
    }
}
