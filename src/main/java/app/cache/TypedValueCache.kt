package app.cache

import android.util.TypedValue

import androidx.collection.C_2

/**
 * clear() runs while holding the lock on this instance.
 */
class TypedValueCache {

    /**
     * Stores [TypedValue] instances.
     */
    private val cache = C_2<TypedValue>()

    /**
     * Clears the entire cache.
     */
    fun clear() = synchronized(this) { cache.i() }
}
