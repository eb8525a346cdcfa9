package app.ui

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Source that copies every byte read from [source] into [timeoutSink].
 * A failed read, or a close before the rest could be discarded, aborts [timeout].
 */
internal class TimeoutForwardingSource(
    private val source: BufferedByteSource,
    private val timeout: StreamHolder,
    private val timeoutSink: ByteSink
) : Source {
    
    /**
     * Ensures abort or the sink close runs at most once across read and close.
     */
    private var closed = false

    override fun read(sink: Buffer2, byteCount: Long): Long {
        val actuallyRead = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                timeout.close()
            }
            throw e
        }
        
        return if (actuallyRead != -1L) {
            // Copy the newly read bytes into the sink's buffer
            val offset = sink.size() - actuallyRead
            sink.copyTo(timeoutSink.buffer2(), offset, actuallyRead)
            
            timeoutSink.emitCompleteSegments()
            actuallyRead
        } else {
            // End of stream: close timeoutSink once, marking the copy complete.
            if (!closed) {
                closed = true
                timeoutSink.close()
            }
            -1L
        }
    }

    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        // discard reads through this source, so hitting the end closes timeoutSink and sets
        // closed; abort only if 100 ms is not enough.
        if (!closed && !ByteUtil.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true
            timeout.close()
        }
        
        source.close()
    }
}
