/*
 * Holds image vector entries behind weak references, keyed by any object, so the garbage collector
 * may drop them. Pruning on a configuration change removes entries whose flags call for new
 * resources.
 */
package app.cache

import android.content.res.Configuration

import java.lang.ref.WeakReference

class ImageVectorCache {

    private val entries = hashMapOf<Any, WeakReference<ImageVectorEntry>>()

    fun clear() {
        entries.clear()
    }

    // Removes cleared entries and entries that need new resources for the given configuration changes.
    fun removeEntriesForConfig(config: Int) {
        val iterator = entries.entries.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next().value.get()
            // A null referent means the entry was already collected, so it is dropped as well.
            if (value == null || Configuration.needNewResources(config, value.configFlags)) {
                iterator.remove()
            }
        }
    }

    data class ImageVectorEntry(
        val imageVector: Any?,
        val configFlags: Int
    )
}
