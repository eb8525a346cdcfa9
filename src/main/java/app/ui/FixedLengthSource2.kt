package app.ui

import java.io.IOException

/**
 * Throws once the total bytes read differs from byteLimit, whether by an early end of stream or by
 * reading past the limit. With enforceLimit, reads are capped at the remaining count.
 */
internal class FixedLengthSource2(
    delegate: Source,
    private val byteLimit: Long,
    private val enforceLimit: Boolean,
) : ForwardingSource(delegate) {
    private var bytesRead: Long = 0

    @Throws(IOException::class)
    override fun read(
        sink: Buffer2,
        byteCount: Long,
    ): Long {
        var byteCountParam = byteCount
        // Once the limit has been overrun, later reads request zero bytes and throw again.
        if (this.bytesRead > this.byteLimit) {
            // Failure detected in previous read. No more reading allowed.
            byteCountParam = 0L
        } else if (enforceLimit) {
            val remaining = byteLimit - bytesRead
            if (remaining == 0L) {
                return -1 // EOF.
            }
            // Example: with a limit of 100 and 90 already read, a request for 50 becomes 10.
            byteCountParam = byteCount.coerceAtMost(remaining)
        }
        val bytesRead = super.read(sink, byteCountParam)
        if (bytesRead != -1L) {
            this.bytesRead += bytesRead
        }

        // End of stream is acceptable only after the limit is reached.
        val isSuccessfulRead = this.bytesRead >= this.byteLimit || bytesRead != -1L
        // Fails on an early end of stream or on reading past the limit.
        if (!isSuccessfulRead || this.bytesRead > this.byteLimit) {
            if (bytesRead > 0 && this.bytesRead > this.byteLimit) {
                // Byte read but too many. Rewind to the number of bytes which exactly hit the limit.
                restoreSink(sink, sink.size() - (this.bytesRead - this.byteLimit))
            }
            throw IOException(StringTable.decodeString(24452) + this.byteLimit + StringTable.decodeString(24453) + this.bytesRead)
        }
        return bytesRead
    }

    @Throws(IOException::class)
    private fun restoreSink(
        sink: Buffer2,
        byteCount: Long,
    ) {
        // Keeps the first byteCount bytes of sink and drops the rest.
        val intermediateBuffer = Buffer2().apply {
            writeAll(sink)
        }
        sink.write(intermediateBuffer, byteCount)
        intermediateBuffer.clear()
    }
}
