package app.enums

/**
 * The constants of one enum class, in ordinal order.
 */
interface EnumEntries<E : Enum<E>> : List<E>
