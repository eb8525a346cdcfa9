/*
 * Inflates raw-deflate payloads: inflate moves the caller's bytes into an internal buffer, appends
 * a trailer, and inflates the result back into the caller's buffer. noContextTakeover resets the
 * dictionary on each call.
 */
package app.ui

import java.io.Closeable
import java.io.IOException
import java.util.zip.Inflater

class MessageInflater(private val noContextTakeover: Boolean) : Closeable {

    private val deflatedBuffer = Buffer2()
    private val inflater = Inflater(true)
    private val inflaterSource = InflatingSource(deflatedBuffer, inflater)

    @Throws(IOException::class)
    fun inflate(infalteBuffer: Buffer2) {
        require(deflatedBuffer.size == 0L) { StringTable.resolve(3475) }

        if (noContextTakeover) {
            inflater.reset()
        }

        // Append the compressed data followed by the 0x0000ffff trailer.
        deflatedBuffer.writeAll(infalteBuffer)
        deflatedBuffer.writeInt(0xffff)

        // Read the deflated bytes.
        val totalBytes = inflater.bytesRead + deflatedBuffer.size
        // bytesRead accumulates until reset, so the loop ends once the inflater has consumed its
        // prior count plus everything just buffered; for example, 100 plus 24 ends at 124.
        do {
            inflaterSource.read(infalteBuffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < totalBytes)
    }

    @Throws(IOException::class)
    override fun close() {
        inflaterSource.close()
    }
}
