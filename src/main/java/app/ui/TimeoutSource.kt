/*
 * Reads one part of a multipart body from the owner's shared source. Each read stops before the
 * next boundary found by searchBoundary. Only the owner's current part may read. During a read,
 * the part's timeout and deadline are merged into the shared source's, then restored.
 */
package app.ui

import java.util.concurrent.TimeUnit

//region File: TimeoutSource.kt
class TimeoutSource(
    private val owner: MultipartReader
) : Source {

    private val timeout = Timeout()

    override fun close() {
        // This guard keeps a stale part from detaching a newer part that has since become current.
        if (owner.currentPart == this) {
            owner.currentPart = null
        }
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (byteCount < 0L)
            throw IllegalArgumentException(StringPool.get(21871) + byteCount)

        check(owner.currentPart == this) {
            StringPool.get(21870)
        }
        val sourceTimeout = owner.source.timeout()
        val partTimeout = this.timeout
        val reader = owner

        val originalTimeoutNanos = sourceTimeout.timeoutNanos()
        // The original timeout is saved first so that the finally block can restore it for later
        // parts.
        sourceTimeout.timeout(Timeout.minNonZero(partTimeout.timeoutNanos(), sourceTimeout.timeoutNanos()), TimeUnit.NANOSECONDS)

        if (sourceTimeout.hasDeadline()) {
            val originalDeadline = sourceTimeout.deadlineNanoTime()
            if (partTimeout.hasDeadline()) {
                // The earlier deadline wins: a source deadline of now+10s and a part deadline of
                // now+4s give now+4s for this read, and now+10s afterwards.
                sourceTimeout.setDeadlineNanoTime(minOf(sourceTimeout.deadlineNanoTime(), partTimeout.deadlineNanoTime()))
            }
            return try {
                val toRead = reader.searchBoundary(byteCount)
                when {
                    // A zero count from searchBoundary means this part has no bytes left before
                    // the boundary, so the read returns -1 as end of stream.
                    toRead == 0L -> -1L
                    else -> reader.source.read(sink, toRead)
                }
            } finally {
                sourceTimeout.timeout(originalTimeoutNanos, TimeUnit.NANOSECONDS)
                if (partTimeout.hasDeadline()) {
                    sourceTimeout.setDeadlineNanoTime(originalDeadline)
                }
            }
        } else {
            if (partTimeout.hasDeadline()) {
                sourceTimeout.setDeadlineNanoTime(partTimeout.deadlineNanoTime())
            }

            return try {
                val toRead = reader.searchBoundary(byteCount)
                when {
                    toRead == 0L -> -1L
                    else -> reader.source.read(sink, toRead)
                }
            } finally {
                sourceTimeout.timeout(originalTimeoutNanos, TimeUnit.NANOSECONDS)
                if (partTimeout.hasDeadline()) {
                    // The source had no deadline before this read, so the part's deadline is
                    // cleared instead of being left on the shared source.
                    sourceTimeout.clearDeadline()
                }
            }
        }
    }

    override fun timeout(): Timeout = this.timeout
}
//endregion
