/*
 * Round-trips an Int through a text Serializer and shows how a Fetcher handles a
 * CorruptionException. read decodes the bytes. Only when decoding throws CorruptionException does
 * it pass that exception to the fetcher, and the fetcher's result becomes the value.
 * FunctionFetcher turns the exception into a replacement value, while FailingFetcher throws the
 * very same instance back.
 */
package datastore.serializer

import app.fetch.FailingFetcher
import app.fetch.FunctionFetcher
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SerializerTest {
    // Stores a number as text; anything else in the file is corrupt.
    private object CountSerializer : Serializer<Int> {
        override val defaultValue = 0

        override suspend fun readFrom(input: InputStream): Int {
            val text = input.readBytes().decodeToString()
            // toIntOrNull gives null for empty text, for non-digits and for numbers beyond Int
            // range such as 3000000000, so each of these is reported as corrupt.
            return text.toIntOrNull() ?: throw CorruptionException("not a number: $text")
        }

        override suspend fun writeTo(value: Int, output: OutputStream) = output.write(value.toString().toByteArray())
    }

    private suspend fun read(bytes: ByteArray, fetcher: Fetcher<Int>): Int = try {
        CountSerializer.readFrom(ByteArrayInputStream(bytes))
    } catch (e: CorruptionException) {
        fetcher.fetch(e)
    }

    @Test
    fun corruptReadIsReplacedOrRethrownByTheFetcher() = runBlocking {
        val out = ByteArrayOutputStream().also { CountSerializer.writeTo(42, it) }
        val replace = FunctionFetcher { e -> e.message!!.length }
        assertEquals(42, read(out.toByteArray(), replace))
        // Worked case: "x" gives the message "not a number: x", which is 15 characters long, so
        // the fetcher returns 15.
        assertEquals("not a number: x".length, read("x".toByteArray(), replace))

        val corrupt = CorruptionException("bad bytes")
        val thrown = runCatching { FailingFetcher<Int>().fetch(corrupt) }.exceptionOrNull()
        assertSame(corrupt, thrown)
    }
}
