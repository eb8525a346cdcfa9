/*
 * Reads a response body of known length through the codec's AbstractSource. It counts down the
 * bytes still expected and calls responseBodyComplete when the count reaches zero, including when
 * the body starts empty.
 */
package app.ui

import java.net.ProtocolException
import java.util.concurrent.TimeUnit

class FixedLengthSource(
    private val upstream: Http1Codec,
    bytesRemaining: Long,
) : AbstractSource(upstream) {
    private var bytesRemaining: Long = bytesRemaining.also {
        if (it == 0L) responseBodyComplete()
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { HiddenStrings.decodeString(4138) + byteCount }
        check(!closed) { HiddenStrings.decodeString(4137) }
        if (bytesRemaining == 0L) return -1

        // Each read is capped at the remaining count, so it stops at the body's end; with 10 bytes
        // left and 8192 asked, at most 10 are read.
        val read = super.read(sink, minOf(bytesRemaining, byteCount))
        if (read == -1L) {
            upstream.connection().markFailed() // The stream ended before all expected bytes were read.
            val e = ProtocolException(HiddenStrings.decodeString(4136))
            responseBodyComplete()
            throw e
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            responseBodyComplete()
        }
        return read
    }

    override fun close() {
        if (closed) return

        // Leftover bytes are drained with a 100 ms limit; if draining fails, the connection is
        // marked failed and the body completed.
        if (bytesRemaining != 0L && !ByteUtil.discard(this, 100, TimeUnit.MILLISECONDS)) {
            upstream.connection().markFailed() // Unread bytes remain on the stream.
            responseBodyComplete()
        }

        closed = true
    }
}
