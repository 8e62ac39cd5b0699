/*
 * Checks that ImageHeaderLookup asks each parser in turn for an image's type or orientation,
 * rewinding the input before each attempt, until one gives a known answer. The nosy parser always
 * answers unknown after consuming a byte. The real parser after it therefore succeeds only if the
 * lookup reset the stream or buffer. A null stream or an empty parser list gives the unknown
 * result.
 */
package com.bumptech.glide.load

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageHeaderLookupTest {
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    // JPEG whose EXIF block holds one tag: orientation 6 (rotate 90).
    private val jpeg = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E'.code, 'x'.code, 'i'.code, 'f'.code, 0, 0,
        'M'.code, 'M'.code, 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9)

    // PNG signature and IHDR of a 1x1 RGB image (colour type 2, no alpha).
    private val png = bytes(0x89, 'P'.code, 'N'.code, 'G'.code, 13, 10, 26, 10, 0, 0, 0, 13,
        'I'.code, 'H'.code, 'D'.code, 'R'.code, 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0)

    // Reads one byte and knows nothing, so the next parser only works if the input was rewound.
    private val firstByte = mutableListOf<Int>()
    private val nosy = object : ImageHeaderParser {
        override fun getType(`is`: InputStream) = ImageType.UNKNOWN.also { firstByte += `is`.read() }
        override fun getType(byteBuffer: ByteBuffer) = ImageType.UNKNOWN.also { firstByte += byteBuffer.get().toInt() and 0xFF }
        override fun getOrientation(`is`: InputStream, byteArrayPool: ArrayPool) = getType(`is`).let { -1 }
        override fun getOrientation(byteBuffer: ByteBuffer, byteArrayPool: ArrayPool) = getType(byteBuffer).let { -1 }
    }

    /**
     * Only read is overridden, so InputStream's default leaves this stream without mark support.
     * The orientation read below succeeds only if the lookup provides its own rewinding.
     */
    private fun unmarkable(data: ByteArray) = object : InputStream() {
        val inner = ByteArrayInputStream(data)
        override fun read() = inner.read()
    }

    @Test
    fun parsersTakeTurnsOnRewoundInputUntilOneKnows() {
        val parsers = listOf(nosy, DefaultImageHeaderParser())
        val pool = LruArrayPool()
        assertEquals(6, ImageHeaderLookup.getOrientationFromStream(parsers, unmarkable(jpeg), pool))
        assertEquals(6, ImageHeaderLookup.getOrientationFromBuffer(parsers, ByteBuffer.wrap(jpeg), pool))
        assertEquals(ImageType.PNG, ImageHeaderLookup.getTypeFromStream(parsers, ByteArrayInputStream(png), pool))
        assertEquals(ImageType.JPEG, ImageHeaderLookup.getTypeFromBuffer(parsers, ByteBuffer.wrap(jpeg)))
        // There is one byte per lookup, in call order: the JPEG stream, the JPEG buffer, the PNG
        // stream, then the JPEG buffer again. Each is the first byte of its input, which shows the
        // nosy parser always ran first on fresh input.
        assertEquals(listOf(0xFF, 0xFF, 0x89, 0xFF), firstByte)

        assertEquals(ImageHeaderParser.UNKNOWN_ORIENTATION, ImageHeaderLookup.getOrientationFromStream(parsers, null, pool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderLookup.getTypeFromStream(emptyList(), ByteArrayInputStream(png), pool))
    }
}
