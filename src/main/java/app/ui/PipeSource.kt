/*
 * Reading end of an in-memory pipe. Read blocks on the shared buffer's monitor until bytes arrive,
 * returns -1 at end of stream, and throws once the pipe is closed. Read and close both synchronize
 * on pipe.buffer and call notifyAll, so any thread waiting on that monitor wakes and rechecks its
 * state.
 */
package app.ui

import java.io.IOException

internal class PipeSource(
    private val pipe: Pipe
) : Source {
    private val timeout = Timeout()
    override fun read(sink: Buffer2, byteCount: Long): Long {
        synchronized(this.pipe.buffer) {
            // Reading after this source was closed is a state error (check throws
            // IllegalStateException), not an IOException.
            check(!this.pipe.sinkFinished) { HiddenStrings.decodeString(47054) }
            if (this.pipe.closed) {
                throw IOException(HiddenStrings.decodeString(47053))
            }
            while (true) {
                // With an empty buffer, return -1 once closeOnFlush is set; otherwise wait and
                // recheck closed after waking.
                if (this.pipe.buffer.size == 0L) {
                    if (this.pipe.closeOnFlush) {
                        return -1
                    }
                    // Waits on the buffer monitor under this source's own timeout.
                    this.timeout.waitUntilNotified(this.pipe.buffer)
                    if (this.pipe.closed) {
                        throw IOException(HiddenStrings.decodeString(47052))
                    }
                } else {
                    // Moves at most byteCount bytes; the returned count may be smaller.
                    val readLimit = this.pipe.buffer.read(sink, byteCount)
                    (this.pipe.buffer as java.lang.Object).notifyAll()
                    return readLimit
                }
            }
        }
        // The loop above only leaves by returning or throwing.
        throw AssertionError()
    }

    override fun close() {
        synchronized(this.pipe.buffer) {
            this.pipe.sinkFinished = true
            (this.pipe.buffer as java.lang.Object).notifyAll()
        }
    }

    override fun timeout(): Timeout {
        return this.timeout
    }
}
