/*
 * Declares four operations that each compute an int from a row array and a column index, plus a
 * further position or bound.
 */
package app.search

/**
 * A search over [rows] that reads one column at a time.
 */
interface DoubleColumnSearch {
    fun computePrimary(rows: IntArray, column: Int, pos: Int): Int

    fun computeSecondary(rows: IntArray, column: Int, pos: Int): Int

    fun prefix(rows: IntArray, column: Int, lower: Int): Int

    fun suffix(rows: IntArray, column: Int, upper: Int): Int
}
