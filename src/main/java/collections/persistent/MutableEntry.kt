/*
 * An entry handed out while iterating a map builder: setValue updates the local copy that value
 * returns, writes the new value back through the iterator's put and returns the previous value.
 */
package collections.persistent

internal class MutableEntry<K, V> internal constructor(
    private val parentIterator: MapBuilderIterator<K, V>,
    key: K,
    value: V
) : ImmutableEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    private var mutableValue: V = value
    override val value: V
        get() = mutableValue

    internal fun updateValue(value: V) {
        mutableValue = value
    }

    override fun setValue(newValue: V): V {
        val oldValue = value
        updateValue(newValue)
        parentIterator.put(key, newValue)
        return oldValue
    }
}
