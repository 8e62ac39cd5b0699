/*
 * Written in place of an entries list. It keeps only the enum class and rebuilds the entries from
 * its constants on reading.
 */
package app.enums

import java.io.Serializable

/**
 * Indirect serializable wrapper
 */
internal class SerializedEnumEntries<T : Enum<T>>(entries: Array<out T>) : Serializable {

    @Suppress("UNCHECKED_CAST")
    private val enumClass = (entries::class.java.componentType!! as Class<T>)

    private fun readResolve(): Any {
        return enumEntries(enumClass.enumConstants)
    }

    private companion object
}
