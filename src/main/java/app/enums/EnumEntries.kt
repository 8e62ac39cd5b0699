/*
 * Presents an enum's constants array as a List typed to that enum.
 */
package app.enums

/**
 * The constants of one enum class, in ordinal order.
 */
interface EnumEntries<E : Enum<E>> : List<E>

/**
 * The array is kept, not copied, so it must not change afterwards.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}
