/*
 * Reads through a wrapped Source, capping each read at the byte count that RateLimiter.acquire
 * grants.
 */
package app.ui

import java.io.InterruptedIOException

internal class TimeoutForwardingSource3(source: Source, private val timeout: RateLimiter) : ForwardingSource(source) {
    override fun read(sink: Buffer2, byteCount: Long): Long {
        try {
            return super.read(sink, timeout.acquire(byteCount))
        } catch (e: InterruptedException) {
            // Sets the interrupt flag again so callers can still detect the interrupt.
            Thread.currentThread().interrupt()
            throw InterruptedIOException(StringDecoder.decodeString(6644))
        }
    }
}
