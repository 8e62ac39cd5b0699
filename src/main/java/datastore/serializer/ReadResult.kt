package datastore.serializer

/**
 * Sealed base for read outcomes, so its subclasses are fixed.
 */
internal sealed class ReadResult<T>
