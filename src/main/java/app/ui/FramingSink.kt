package app.ui

/** A sink that wraps DATA payloads in DATA frames. */
internal class FramingSink(
    /** The stream that receives the data frames. */
    private val stream: Http2Stream,
    closed: Boolean = false,
) : BufferSink {
    /**
     * Holds bytes that have been written but not yet framed. emitFrame drains it.
     */
    private val sendBuffer = Buffer()
    internal var trailers: Headers? = null
    internal var closed: Boolean = closed
    internal var finished: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        // The caller must not hold the stream lock, because emitFrame waits on it for window
        // space.
        stream.assertThreadDoesntHoldLock()

        sendBuffer.write(source, byteCount)
        // Emit frames while at least 16 KiB are buffered.
        while (sendBuffer.size >= 16384L) {
            emitFrame(false)
        }
    }

    /**
     * Emit a single data frame to the connection. The frame's size be limited by this stream's write
     * window. This method will block until the write window is nonempty.
     *
     * @param outFinished true to also send the FIN flag with the frame.
     */
    private fun emitFrame(outFinished: Boolean) {
        val toWrite: Long
        val outFinishedOnLastFrame: Boolean
        synchronized(stream) {
            stream.writeTimeout.enter()
            try {
                // Waits while the write window is used up, unless the sink is closed or finished
                // or the stream has an error code.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum &&
                    !closed &&
                    !finished &&
                    stream.errorCode == null
                ) {
                    stream.waitForIo()
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut()
            }

            stream.checkOutNotClosed()
            // The window is reserved under the lock. For example, with a max of 65535, a total of
            // 60000 and 10000 buffered bytes, 5535 bytes are sent and 4465 stay buffered.
            toWrite = minOf(stream.writeBytesMaximum - stream.writeBytesTotal, sendBuffer.size)
            stream.writeBytesTotal += toWrite
            // FIN is set only when this frame empties the buffer.
            outFinishedOnLastFrame = outFinished && toWrite == sendBuffer.size
        }

        // The write happens outside the stream lock so other threads are not blocked during I/O.
        stream.writeTimeout.enter()
        try {
            stream.connection.writeData(
                stream.id,
                outFinishedOnLastFrame,
                sendBuffer,
                toWrite,
            )
        } finally {
            stream.writeTimeout.exitAndThrowIfTimedOut()
        }
    }

    override fun flush() {
        stream.assertThreadDoesntHoldLock()

        synchronized(stream) {
            stream.checkOutNotClosed()
        }
        while (sendBuffer.size > 0) {
            emitFrame(false)
            stream.connection.flush()
        }
    }

    override fun timeout(): Timeout = stream.writeTimeout

    override fun close() {
        stream.assertThreadDoesntHoldLock()

        val errorCode: ErrorCode?
        synchronized(stream) {
            // A second close does nothing.
            if (closed) return
            errorCode = stream.errorCode
        }

        if (!finished) {
            // Emit the remaining data, setting the END_STREAM flag on the last frame.
            val hasData = sendBuffer.size > 0L

            // With trailers, END_STREAM goes on the trailer headers, and only when there is no
            // error code.
            if (trailers != null) {
                while (sendBuffer.size > 0L) {
                    emitFrame(false)
                }
                stream.connection.writeHeaders(
                    stream.id,
                    errorCode == null,
                    trailers!!.headerBlock(),
                )
            } else if (hasData) {
                while (sendBuffer.size > 0L) {
                    emitFrame(true)
                }
            } else if (errorCode == null) {
                // Send an empty frame just so we can set the END_STREAM flag.
                stream.connection.writeData(stream.id, true, null, 0L)
            }
        }

        // Set under the lock because other threads read it in emitFrame's wait loop.
        synchronized(stream) {
            closed = true
        }

        // Flush the connection in case it performed a write.
        stream.connection.flush()
        stream.cancelStreamIfNecessary()
    }
}
