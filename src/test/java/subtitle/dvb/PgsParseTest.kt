/*
 * Feeds hand-built PGS segments to PgsSubtitleParser, both as they are and zlib-compressed. It
 * then checks the single bitmap cue that comes out: its pixels, and its position and size as
 * fractions of the page. Two cut-down inputs show that a missing end segment gives no cue, and
 * that an object whose codes stop early leaves its remaining pixels transparent.
 */
package subtitle.dvb

import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PgsParseTest {
    /**
     * Taking Ints lets values such as 0x80 or 0xFF be written; toByte wraps them to negative byte
     * values.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    // Palette (index 1 = grey), a 2x1 object of index 1, a 100x50 page showing it at (10, 5), end.
    private val sample = bytes(0x14, 0, 7, 0, 0, 1, 0x80, 0x80, 0x80, 0xFF) +
        bytes(0x15, 0, 13, 0, 0, 0, 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1) +
        bytes(0x16, 0, 19, 0, 100, 0, 50) + ByteArray(11) + bytes(0, 10, 0, 5) +
        bytes(0x80, 0, 0)

    private fun parse(data: ByteArray) =
        mutableListOf<CuesWithTiming>().also { PgsSubtitleParser().parse(data, 0, data.size, OutputOptions.allCues(), it::add) }

    @Test
    fun segmentsBecomeOneBitmapCuePlainOrZlibbed() {
        // DeflaterOutputStream writes the zlib format; use closes it, which finishes the stream
        // before toByteArray.
        val zlibbed = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(sample) } }.toByteArray()
        for (data in listOf(sample, zlibbed)) {
            val parsed = parse(data).single()
            assertEquals(-9223372036854775807L, parsed.startTimeUs)
            val cue = parsed.cues.single()
            assertEquals(2, cue.bitmap!!.width)
            assertEquals(1, cue.bitmap!!.height)
            assertEquals(0xFF808080.toInt(), cue.bitmap!!.getPixel(1, 0))
            assertEquals(0.1f, cue.position, 1e-6f)
            assertEquals(0.1f, cue.line, 1e-6f)
            assertEquals(0.02f, cue.size, 1e-6f)
            assertEquals(0.02f, cue.bitmapHeight, 1e-6f)
        }
        assertEquals(0, parse(sample.copyOf(sample.size - 3)).single().cues.size)   // no end segment, no cue
        // A 2x2 object whose codes give one row and then an end-of-line code: the rest stays transparent.
        val shortObject = sample.copyOfRange(0, 10) + bytes(0x15, 0, 15, 0, 0, 0, 0x80, 0, 0, 8, 0, 2, 0, 2, 1, 1, 0, 0) +
            sample.copyOfRange(26, sample.size)
        val bitmap = parse(shortObject).single().cues.single().bitmap!!
        assertEquals(0xFF808080.toInt(), bitmap.getPixel(1, 0))
        assertEquals(0, bitmap.getPixel(0, 1))
        assertEquals(2, PgsSubtitleParser().cueReplacementBehavior)
    }
}
