package datastore.serializer

/**
 * Sealed base for read outcomes, so ReadFailure's subclasses are fixed.
 */
internal sealed class ReadResult<T>
