/*
 * A single-method fun interface, so a Kotlin lambda can implement it directly.
 */
package callback

/**
 * One answer handed back to whoever asked, e.g. whether a module may unlock an item.
 */
fun interface ResultCallback<T> {
    fun accept(value: T)
}
