/*
 * Couples a Buffer2 limited by maxBufferSize with a sink and a source built on this pipe, all
 * guarded by one lock, the buffer itself. cancel marks the pipe closed and drops buffered data.
 * writeBuffer hands buffered data to an outside sink until the buffer is empty, then records that
 * sink so it can run only once. Each state change wakes waiting threads with notifyAll.
 */
package app.ui

import java.io.EOFException
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * A pipe that buffers data written to its [sink] for reading from its [source].
 *
 * @param maxBufferSize the maximum size of the buffer; must be at least 1.
 */
class Pipe(val maxBufferSize: Long) {
    /**
     * Holds pending bytes and is the monitor for every synchronized block and notifyAll in this
     * class.
     */
    val buffer = Buffer2()
    /**
     * Set by cancel; writeBuffer then throws instead of copying.
     */
    var closed = false

    /** Set once [writeBuffer] has drained the buffer, or writing to its sink failed. */
    var sinkFinished = false

    /** When set, [writeBuffer] closes its sink after writing instead of flushing it. */
    var closeOnFlush = false

    /** The sink given to [writeBuffer], recorded once it stops copying into it. */
    var replacementSink: BufferSink? = null

    init {
        // A limit of zero or less is rejected when the pipe is built.
        require(maxBufferSize >= 1L) { StringTable.decodeString(47630) + maxBufferSize }
    }

    /**
     * These are initialized after the init block, so the size check runs before they receive this
     * pipe.
     */
    val sink: BufferSink = TimeoutSink(this)
    val source: Source =
        PipeSource(this)

    /** Backwards-compatible [sink]. */
    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = ReplaceWith(expression = "sink"))
    fun legacySink() = sink

    /** Backwards-compatible [source]. */
    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = ReplaceWith(expression = "source"))
    fun legacySource() = source

    @Throws(EOFException::class)
    fun cancel() {
        // Clearing and notifying under the lock lets threads waiting on buffer see the closed
        // state.
        synchronized(buffer) {
            closed = true
            buffer.clear()
            (buffer as Object).notifyAll()
        }
    }

    @Throws(IOException::class)
    fun writeBuffer(bufferSink: BufferSink) {
        while (true) {
            lateinit var sinkBuffer: Buffer2
            var onFlush = false
            synchronized(buffer) {
                // Any call made after a sink has been recorded fails here.
                check(replacementSink == null) { StringTable.decodeString(47633) }

                if (closed) {
                    replacementSink = bufferSink
                    throw IOException(StringTable.decodeString(47632))
                }
                // Only an empty buffer ends the loop normally; recording the sink makes later
                // calls fail.
                if (buffer.exhausted()) {
                    sinkFinished = true
                    replacementSink = bufferSink
                    return
                }
                // closeOnFlush is read under the lock, so the choice to close or flush matches the
                // bytes taken in the same pass.
                onFlush = closeOnFlush
                sinkBuffer = Buffer2()
                // Copies buffer.size bytes into a local buffer, so the slow write below runs
                // without holding the lock.
                sinkBuffer.write(buffer, buffer.size)
                (buffer as Object).notifyAll()
            }
            try {
                bufferSink.write(sinkBuffer, sinkBuffer.size)
                if (onFlush) {
                    bufferSink.close()
                } else {
                    bufferSink.flush()
                }
            } catch (e: Throwable) {
                synchronized(buffer) {
                    sinkFinished = true
                    (buffer as Object).notifyAll()
                }
                throw e
            }
        }
    }

    private inline fun withSinkTimeout(j: BufferSink, function: (BufferSink) -> Unit) {
        // The given sink's timeout is changed in place and restored in the finally blocks below.
        val originalTimeout = j.timeout()
        val pipeTimeout = sink.timeout()
        val originalTimeoutWas = originalTimeout.timeoutNanos()
        originalTimeout.timeout(
            Timeout.minNonZero(pipeTimeout.timeoutNanos(), originalTimeout.timeoutNanos()),
            TimeUnit.NANOSECONDS
        )
        // Example: with a sink deadline of 100 and a pipe deadline of 80, function runs with 80,
        // and 100 is restored afterward.
        if (originalTimeout.hasDeadline()) {
            val originalDeadlineWas = originalTimeout.deadlineNanoTime()
            if (pipeTimeout.hasDeadline()) {
                originalTimeout.setDeadlineNanoTime(
                    min(
                        originalTimeout.deadlineNanoTime(),
                        pipeTimeout.deadlineNanoTime()
                    )
                )
            }
            try {
                function(j)
            } finally {
                originalTimeout.timeout(originalTimeoutWas, TimeUnit.NANOSECONDS)
                if (pipeTimeout.hasDeadline()) {
                    originalTimeout.setDeadlineNanoTime(originalDeadlineWas)
                }
            }
        } else {
            // With no deadline of its own, the sink borrows the pipe's deadline and has it cleared
            // afterward.
            if (pipeTimeout.hasDeadline()) {
                originalTimeout.setDeadlineNanoTime(pipeTimeout.deadlineNanoTime())
            }
            try {
                function(j)
            } finally {
                originalTimeout.timeout(originalTimeoutWas, TimeUnit.NANOSECONDS)
                if (pipeTimeout.hasDeadline()) {
                    originalTimeout.clearDeadline()
                }
            }
        }
    }
}
