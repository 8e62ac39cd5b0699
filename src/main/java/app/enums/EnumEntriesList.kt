/*
 * Presents an array of enum constants as a read-only list. Lookups go straight to an element's
 * ordinal instead of scanning, and serialization goes through a separate proxy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    private fun writeReplace(): Any {
        return SerializedEnumEntries(entries)
    }

    override fun contains(element: T): Boolean {
        // Only the slot named by the ordinal is checked, by identity. An element counts as present
        // only if it sits exactly there.
        return entries.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        if (entries.getOrNull(ordinal) !== element) return -1
        return element.ordinal
    }

    override fun lastIndexOf(element: T): Int {
        // Enum constants are unique, so the first and last index are always the same.
        return indexOf(element)
    }
}
