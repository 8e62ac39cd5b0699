/*
 * Checks how the vector cache drops entries on a configuration change. The test reaches the
 * cache's private entries map by reflection to seed it.
 */
package app.cache

import android.content.pm.ActivityInfo
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachesTest {
    @Test
    fun configChangeDropsClearedEntriesAndThoseThatDependOnIt() {
        val cache = ImageVectorCache()
        @Suppress("UNCHECKED_CAST")
        val entries = ImageVectorCache::class.java.getDeclaredField("entries").apply { isAccessible = true }
            .get(cache) as HashMap<Any, WeakReference<ImageVectorCache.ImageVectorEntry>>
        val plain = ImageVectorCache.ImageVectorEntry("dot", 0)
        entries["arrow"] = WeakReference(ImageVectorCache.ImageVectorEntry("arrow", ActivityInfo.CONFIG_ORIENTATION))
        entries["plain"] = WeakReference(plain)
        // A reference holding null acts as an already collected entry, and the first removal drops
        // it even though no config matches.
        entries["collected"] = WeakReference(null)

        // Locale matches neither entry's config, so only the collected entry goes. Orientation
        // then removes arrow, whose config includes it.
        cache.removeEntriesForConfig(ActivityInfo.CONFIG_LOCALE)
        assertEquals(setOf("arrow", "plain"), entries.keys)
        cache.removeEntriesForConfig(ActivityInfo.CONFIG_ORIENTATION)
        assertEquals(setOf("plain"), entries.keys)
        cache.removeEntriesForConfig(ActivityInfo.CONFIG_FONT_SCALE)   // font scale renews every resource
        assertEquals(emptySet<Any>(), entries.keys)

        // clear empties the map whatever the entries' configs are.
        entries["plain"] = WeakReference(plain)
        cache.clear()
        assertEquals(emptySet<Any>(), entries.keys)
    }
}
