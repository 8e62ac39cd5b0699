/*
 * Wraps the exception thrown by a failed read as a result.
 */
package datastore.serializer

internal class ReadFailure<T>(val readException: Throwable) : ReadResult<T>()
