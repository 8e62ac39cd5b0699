/*
 * Contract for turning a value into bytes and back, plus a default value.
 */
package datastore.serializer

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface Serializer<T> {
    @Throws(CorruptionException::class)
    suspend fun readFrom(input: InputStream): T
    @Throws(IOException::class)
    suspend fun writeTo(value: T, output: OutputStream)
    val defaultValue: T
}
