/*
 * Swaps two elements in place; an out-of-range index throws before anything is written.
 */
package app.util2

/**
 * Exchanges the ints at [i] and [j].
 */
internal fun IntArray.swap(i: Int, j: Int) {
    val tmp = this[i]
    this[i] = this[j]
    this[j] = tmp
}
