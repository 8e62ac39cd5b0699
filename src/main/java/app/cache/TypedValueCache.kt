package app.cache

import android.util.TypedValue

import androidx.collection.SparseArrayCompat

/**
 * clear() runs while holding the lock on this instance.
 */
class TypedValueCache {

    /**
     * Stores [TypedValue] instances.
     */
    private val cache = SparseArrayCompat<TypedValue>()

    /**
     * Clears the entire cache.
     */
    fun clear() = synchronized(this) { cache.clear() }
}
