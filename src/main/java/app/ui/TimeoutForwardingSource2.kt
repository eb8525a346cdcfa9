/*
 * Wraps a Source so that read and close each run inside the timeout scope: each call enters the
 * scope, delegates to the source and then checks for expiry. An IOException is rethrown as a
 * timeout exception when the scope has expired. A call that finished normally but ran past the
 * timeout still throws a timeout exception from its finally block.
 */
package app.ui

import java.io.IOException

internal class TimeoutForwardingSource2(
    private val timeout: TimeoutScope,
    private val source: Source
) : Source {
    override fun close() {
        val timeout = timeout
        val source = source
        // Only a call that finished normally may turn into a timeout error afterwards.
        var completed = false
        timeout.enter()
        try {
            source.close()
            Unit
            completed = true
        } catch (e: IOException) {
            throw if (timeout.isExpired()) timeout.timeoutException(e) else e
        } finally {
            val timedOut = timeout.isExpired()
            if (timedOut && completed) throw timeout.timeoutException(null)
        }
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        val timeout = timeout
        val source = source
        // As in close, completed stays false when the read throws, so the finally block adds no
        // second exception.
        var completed = false
        timeout.enter()
        try {
            val read = source.read(sink, byteCount)
            completed = true
            return read
        } catch (e: IOException) {
            throw if (timeout.isExpired()) timeout.timeoutException(e) else e
        } finally {
            val timedOut = timeout.isExpired()
            if (timedOut && completed) throw timeout.timeoutException(null)
        }
    }

    override fun timeout(): TimeoutScope = timeout
    override fun toString(): String = (EncodedStrings.decodeString(3161)) + source + ')'
}
