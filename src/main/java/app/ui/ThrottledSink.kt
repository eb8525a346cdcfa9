/*
 * Splits each write into chunks whose sizes the rate limiter grants and forwards each chunk to the
 * delegate until every byte is written. A byteCount of zero writes nothing.
 */
package app.ui

import java.io.InterruptedIOException

/**
 * Sink that writes in chunks granted by [limiter].
 */
class ThrottledSink(delegate: BufferSink, private val limiter: RateLimiter) : ForwardingSink(delegate) {

    override fun write(source: Buffer2, byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0) {
            try {
                val permit = limiter.acquire(remaining)
                super.write(source, permit)
                remaining -= permit
            } catch (e: InterruptedException) {
                // Restores the interrupt flag before the exception is rethrown as an IO exception.
                Thread.currentThread().interrupt()
                throw InterruptedIOException(StringTable.decodeString(10849))
            }
        }
    }

}
