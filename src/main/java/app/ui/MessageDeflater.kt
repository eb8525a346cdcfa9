/*
 * Compresses a message buffer in place with raw deflate (nowrap is true). The input is written
 * into a DeflaterSink and flushed into an internal buffer. If the output ends with the
 * ConstantBytes suffix, its last four bytes are trimmed; otherwise one zero byte is appended. The
 * result is then moved back into msg.
 */
package app.ui

import java.io.Closeable
import java.util.zip.Deflater
import okio.ByteString

internal class MessageDeflater(
    private val noContextTakeover: Boolean,
) : Closeable {
    private val buffer = Buffer()
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterStream = DeflaterSink(buffer, deflater)

    fun compress(msg: Buffer) {
        // The buffer is drained into msg at the end of each call, so it must start empty.
        require(buffer.size() == 0L) { StringTable.decodeString(13127) }
        if (noContextTakeover) {
            // Resetting clears the dictionary, so each message compresses without reference to
            // earlier ones.
            deflater.reset()
        }
        deflaterStream.write(msg, msg.size())
        deflaterStream.flush()

        if (buffer.endsWith(ConstantBytes.bytes)) {
            val tailSize = buffer.size() - 4
            buffer.openCursor().use { cursor ->
                cursor.resize(tailSize)
            }
        } else {
            buffer.writeByte(0x00)
        }
        msg.write(buffer, buffer.size())
    }

    override fun close() {
        deflaterStream.close()
    }

    private fun Buffer.endsWith(suffix: ByteString): Boolean =
        this.rangeEquals(this.size() - suffix.size, suffix)
}
