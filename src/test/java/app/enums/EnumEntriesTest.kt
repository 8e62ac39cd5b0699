/*
 * Checks that enumEntries wraps an enum's values array as a read-only list. Positions follow
 * ordinal order, and lookups find only members of the wrapped array. An index past the end throws,
 * and a serialized copy comes back as a separate EnumEntries equal to the original.
 */
package app.enums

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumEntriesTest {
    enum class Color { RED, GREEN, BLUE }

    @Test
    fun entriesListByOrdinalAndSurviveSerialization() {
        val entries = enumEntries(Color.values())
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), entries)
        assertEquals(Color.GREEN, entries[1])
        assertTrue(Color.BLUE in entries)
        assertEquals(1, entries.indexOf(Color.GREEN))
        assertEquals(0, entries.lastIndexOf(Color.RED))
        // A one-element array gives a list holding only GREEN, so RED is reported absent even
        // though it is a Color.
        assertEquals(-1, enumEntries(arrayOf(Color.GREEN)).indexOf(Color.RED))
        assertFalse(Color.RED in enumEntries(arrayOf(Color.GREEN)))
        val outOfRange = runCatching { entries[3] }.exceptionOrNull()
        assertTrue(outOfRange is IndexOutOfBoundsException)

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(entries) } }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
        assertTrue(read is EnumEntries<*>)
        assertNotSame(entries, read)
        assertEquals(entries, read)
    }
}
