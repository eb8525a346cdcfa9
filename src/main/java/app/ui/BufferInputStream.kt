/*
 * Adapts a Buffer2 to the InputStream API: single-byte and bulk reads consume bytes from the
 * buffer, available reports its size clamped to the Int range, and close does nothing.
 */
package app.ui

import java.io.InputStream
import kotlin.math.min

class BufferInputStream internal constructor(private val source: Buffer2) : InputStream() {
    override fun read(): Int {
        return if (source.size() > 0) {
            // Masking to 0..255 keeps a 0xFF byte from coming back as -1, which callers treat as
            // end of stream.
            source.readByte().toInt() and 0xFF
        } else {
            -1
        }
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        return source.read(sink, offset, byteCount)
    }

    override fun available(): Int {
        return min(source.size(), Int.MAX_VALUE.toLong()).toInt()
    }

    override fun close() {
    }

    override fun toString() = "${source}${StringTable.decodeString(5800)}"
}
