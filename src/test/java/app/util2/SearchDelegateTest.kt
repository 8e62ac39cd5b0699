/*
 * Checks which host column SearchDelegate hands to its search. The compute calls take the column
 * named in the method. prefix and suffix take the left column for primary and the right column for
 * secondary. updateState replaces the search, so later calls use the new one.
 */
package app.util2

import app.search.DoubleColumnSearch
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchDelegateTest {
    // Answers from the column and position so each call shows which column it was given.
    private class Search(private val sign: Int) : DoubleColumnSearch {
        override fun computePrimary(rows: IntArray, column: Int, pos: Int) = sign * (rows[column] + pos)
        override fun computeSecondary(rows: IntArray, column: Int, pos: Int) = -computePrimary(rows, column, pos)
        /**
         * Prefix adds the bound and suffix subtracts it. So 103 and 97 come from column 0 with
         * bound 3, and 203 and 197 come from column 1.
         */
        override fun prefix(rows: IntArray, column: Int, lower: Int) = rows[column] + lower
        override fun suffix(rows: IntArray, column: Int, upper: Int) = rows[column] - upper
    }

    @Test
    fun primaryReadsLeftColumnSecondaryRightAndStateCanBeSwapped() {
        val host = object : SearchHost {
            override fun rows() = intArrayOf(100, 200)
            override fun leftColumn() = 0
            override fun rightColumn() = 1
        }
        val delegate = SearchDelegate(host, Search(1))
        assertEquals(105, delegate.computeLeftPrimary(5))
        assertEquals(205, delegate.computeRightPrimary(5))
        assertEquals(-105, delegate.computeLeftSecondary(5))
        assertEquals(-205, delegate.computeRightSecondary(5))
        assertEquals(103, delegate.prefixPrimary(3))
        assertEquals(203, delegate.prefixSecondary(3))
        assertEquals(97, delegate.suffixPrimary(3))
        assertEquals(197, delegate.suffixSecondary(3))

        delegate.updateState(Search(-1))
        assertEquals(-105, delegate.computeLeftPrimary(5))
    }
}
