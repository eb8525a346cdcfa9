/*
 * Forwarding sink that reports IOExceptions from the delegate through onError instead of letting
 * them reach the caller.
 */
package app.ui

import java.io.IOException

import app.ui.ForwardingSink

/**
 * After the first failed write, flush or close, further calls are skipped;
 * each failure is passed to [onError].
 */
internal open class ErrorHandlingSink(
    delegate: BufferSink,
    val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {
    /**
     * Set by the first failure in write, flush or close and never cleared, so the sink stays
     * disabled for the rest of its life.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still removed from source, so the caller's buffer drains as if the
            // write had succeeded.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (ioException: IOException) {
            failed = true
            onError(
                ioException
            )
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (ioException: IOException) {
            failed = true
            onError(
                ioException
            )
        }
    }

    override fun close() {
        // After any earlier failure, the delegate is never closed.
        if (failed) return
        try {
            super.close()
        } catch (ioException: IOException) {
            failed = true
            onError(
                ioException
            )
        }
    }
}
