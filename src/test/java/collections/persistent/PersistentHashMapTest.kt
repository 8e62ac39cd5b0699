/*
 * Checks that PersistentHashMap behaves as a read-only Map with the same lookups, views, equality
 * and hash as a HashMap of the same entries, including a null key and keys with equal hashes. Its
 * builder makes a changed copy without touching the map it came from. Entries taken from the
 * builder write values and removals through to it. build fills an empty map's builder from a plain
 * map and is how the tests make maps.
 */
package collections.persistent

import java.util.AbstractMap.SimpleEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentHashMapTest {
    // Ints 0..99 share low hash bits and so fill several trie levels; "Aa" and "BB" have equal hashes.
    private fun sample(): Map<Any?, Int> = (0 until 100).associateWith { it * 2 } + mapOf("Aa" to 1, "BB" to 2, null to 0)

    private fun build(entries: Map<Any?, Int>) =
        PersistentHashMap.emptyOf<Any?, Int>().builder().apply { entries.forEach { (k, v) -> put(k, v) } }.build()

    @Test
    fun readsViewsAndEqualityMatchAPlainMap() {
        val empty = PersistentHashMap.emptyOf<String, Int>()
        assertEquals(0, empty.size)
        val endless = empty.entries.iterator()
        assertFalse(endless.hasNext())
        assertTrue(runCatching { endless.next() }.exceptionOrNull() is NoSuchElementException)

        val expected = sample()
        val map = build(expected)
        assertEquals(expected.size, map.size)
        assertEquals(2, map["BB"])
        assertEquals(198, map[99])
        assertEquals(0, map[null])
        assertTrue(map.containsKey("Aa"))
        assertFalse(map.containsKey("Ab"))
        assertNull(map[100])

        assertEquals(expected.keys, map.keys)
        assertEquals(expected.values.sorted(), map.values.sorted())
        assertEquals(expected.entries, map.entries)
        assertEquals(expected.size, map.entries.iterator().asSequence().count())
        assertTrue(map.entries.contains(SimpleEntry<Any?, Int>("Aa", 1)))
        assertEquals(java.util.HashMap(expected), map)
        assertEquals(map, java.util.HashMap(expected))
        // A map's hash is the sum of its entry hashes, so it matches only if every entry hashes
        // like a standard entry: key hash xor value hash, as checked below.
        assertEquals(expected.hashCode(), map.hashCode())
        assertEquals(ImmutableEntry("k", 1), SimpleEntry("k", 1))
        assertEquals("k".hashCode() xor 1, ImmutableEntry("k", 1).hashCode())
    }

    @Test
    fun builderChangesLeaveTheOldMapAndWriteThroughEntries() {
        val map = build(sample())
        val builder = map.builder()
        builder.put(5, -1)
        builder.remove("Aa")
        (32 until 100).forEach { builder.remove(it) }
        val changed = builder.build()

        assertEquals(10, map[5])
        assertEquals(1, map["Aa"])
        val rest = sample().filterKeys { it !is Int || it < 32 } - "Aa" + (5 to -1)
        assertEquals(build(rest), changed)   // trie against trie: equal contents give equal shapes
        assertNotEquals(map, changed)
        // Starting from the old map, putAll followed by the removals reaches the same contents, so
        // equality holds across different build paths.
        assertEquals(changed, map.builder().apply { putAll(changed); (32 until 100).forEach { remove(it) }; remove("Aa") })

        val entries = changed.builder()
        val entry = entries.entries.first { it.key == "BB" }
        assertEquals(2, entry.setValue(7))
        assertEquals(7, entries["BB"])
        val iterator = entries.entries.iterator()
        val removed = iterator.next().key
        iterator.remove()
        assertEquals(changed.size - 1, entries.size)
        assertFalse(entries.containsKey(removed))
        // The builder made from changed works on its own copy, so editing BB there left changed at
        // 2.
        assertEquals(2, changed["BB"])
    }
}
