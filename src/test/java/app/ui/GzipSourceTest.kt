/*
 * Round-trips 20 000 patterned bytes through the JDK's GZIPOutputStream and back through
 * GzipSource into a Buffer2, reading at most 3000 bytes per call. The output therefore spans many
 * reads. One changed trailer byte must then make GzipSource throw an IOException.
 */
package app.ui

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Gzipped response bodies: inflated, with the trailer's CRC and size checked. */
class GzipSourceTest {
    private val text = ByteArray(20_000) { (it * 31 + 7).toByte() }

    private fun gzip(bytes: ByteArray): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()

    private fun gunzip(bytes: ByteArray): ByteArray {
        val source = GzipSource(Buffer2().writeBytes(bytes))
        val out = Buffer2()
        // read returns -1 once the stream is exhausted, and each call is capped at 3000 bytes.
        while (source.read(out, 3000L) != -1L) Unit
        return out.readByteArray()
    }

    @Test fun inflatesAcrossSegmentsAndChecksTheCrc() {
        assertArrayEquals(text, gunzip(gzip(text)))
        val corrupt = gzip(text).also { it[it.size - 8] = (it[it.size - 8] + 1).toByte() } // first CRC byte
        assertThrows(IOException::class.java) { gunzip(corrupt) }
    }
}
