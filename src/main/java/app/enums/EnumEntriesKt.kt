package app.enums

/**
 * The array is kept, not copied, so it must not change afterwards.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}
