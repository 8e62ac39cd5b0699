package datastore.serializer

import java.io.IOException

/**
 * Thrown by [Serializer.readFrom] when the stored bytes cannot be read back.
 */
class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
