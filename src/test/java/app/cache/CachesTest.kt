package app.cache

import android.content.pm.ActivityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachesTest {
    @Test
    fun configChangeDropsOnlyEntriesThatDependOnIt() {
        val cache = ImageVectorCache()
        val rotating = ImageVectorCache.ImageVectorEntry("arrow", ActivityInfo.CONFIG_ORIENTATION)
        cache["arrow"] = rotating
        cache["plain"] = ImageVectorCache.ImageVectorEntry("dot", 0)

        cache.removeEntriesForConfig(ActivityInfo.CONFIG_LOCALE)
        assertEquals(rotating, cache["arrow"])
        cache.removeEntriesForConfig(ActivityInfo.CONFIG_ORIENTATION)
        assertNull(cache["arrow"])
        assertEquals("dot", cache["plain"]?.imageVector)
        cache.removeEntriesForConfig(ActivityInfo.CONFIG_FONT_SCALE)   // font scale renews every resource
        assertNull(cache["plain"])

        cache["plain"] = ImageVectorCache.ImageVectorEntry("dot", 0)
        cache.clear()
        assertNull(cache["plain"])
        TypedValueCache().clear()
    }
}
