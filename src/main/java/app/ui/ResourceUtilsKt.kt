/*
 * Wraps sources and sinks in adapter types and supplies a use helper that runs a block on a
 * resource and then closes it, even after the block fails.
 */
package app.ui

import java.io.Closeable

fun Source.toSourceAdapter(): BufferedByteSource {
    return PeekSource(this)
}

fun BufferSink.toStoreAdapter(): ByteSink {
    return BufferedSinkWrapper(this)
}

fun createDefaultStore(): BufferSink {
    return SkipSink()
}

/**
 * A null receiver skips closing; if the block throws an IOException and close also throws, the
 * IOException propagates with the close error suppressed.
 */
inline fun <T : Closeable?, R> T.use(block: (T) -> R): R {
    var result: R? = null
    var exception: Throwable? = null
    try {
        result = block(this)
    } catch (e: Throwable) {
        exception = e
    }
    try {
        this?.close()
    } catch (closeException: Throwable) {
        // A failure while closing is kept as suppressed when the block already failed
        if (exception == null) {
            exception = closeException
        } else {
            exception.addSuppressed(closeException)
        }
    }
    if (exception != null) {
        throw exception
    }
    @Suppress("UNCHECKED_CAST")
    return result as R
}
