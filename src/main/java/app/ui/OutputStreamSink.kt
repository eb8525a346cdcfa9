/*
 * Adapts an OutputStream to BufferSink, copying buffered bytes out in steps of at most one segment
 * and checking the timeout before each step; flush and close go straight to the stream.
 */
package app.ui

import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : BufferSink {

    override fun write(source: Buffer2, byteCount: Long) {
        checkOffsetAndCount(source.size(), 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0L) {
            timeout.throwIfReached()
            val toCopy = minOf(remaining, Buffer2.SEGMENT_SIZE)
            source.writeTo(out, toCopy)
            remaining -= toCopy
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString() = "${HiddenStrings.decodeString(40224)}$out)"
}
