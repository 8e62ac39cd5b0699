/*
 * A read-only map entry whose equals and hashCode follow the Map.Entry contract, so it compares
 * equal to any entry with an equal key and value.
 */
package collections.persistent

internal open class ImmutableEntry<K, V>(key: K, value: V) : Map.Entry<K, V> {

    override val key: K = key
    override open val value: V = value

    override fun equals(other: Any?): Boolean {
        val entry = (other as? Map.Entry<*, *>)
        return entry != null && entry.key == key && entry.value == value
    }

    override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
