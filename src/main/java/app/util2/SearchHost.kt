/*
 * Supplies the row array and the two column indices that a search reads.
 */
package app.util2

/**
 * Gives the rows searched and the two columns a search reads.
 */
interface SearchHost {
    fun rows(): IntArray

    fun leftColumn(): Int

    fun rightColumn(): Int
}
