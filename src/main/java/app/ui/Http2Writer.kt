/*
 * Writes HTTP/2 frames to a ByteSink. Each public method that checks the closed flag does so under
 * the object lock, then builds a frame through frameHeader and writes its payload. Header lists go
 * through hpackWriter, which encodes into the shared buffer. headers and pushPromise then drain
 * that buffer, spilling any excess past maxFrameSize into type 9 frames. applyAndAckSettings
 * updates maxFrameSize and the header table size from the peer, which changes how later frames are
 * split and checked.
 */
package app.ui

import java.io.Closeable
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class Http2Writer(
    private val sink: ByteSink,
    private val client: Boolean,
) : Closeable {
    /**
     * Holds HPACK output shared with hpackWriter; headers and pushPromise read its size right
     * after encoding and then write it out.
     */
    private val buffer = Buffer2()

    /**
     * Upper limit for every frame's payload length, enforced in frameHeader; starts at 16384 and
     * is replaced by slot 5 of peer settings.
     */
    private var maxFrameSize: Int = 16384

    private val hpackWriter = HpackWriter(buffer = buffer)

    fun getHpackWriter() = hpackWriter

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun connectionPreface() {
        if (closed) throw IOException(StringTable.decodeString(16664))
        // Only the client sends the preface; for a server the call does nothing beyond the closed
        // check.
        if (!client) return
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(ByteUtil.format(StringTable.decodeString(16663) + FrameLogFormatter.CONNECTION_PREFACE.hex()))
        }
        sink.writeByteString(FrameLogFormatter.CONNECTION_PREFACE)
        sink.flush()
    }

    /** Applies `peerSettings` and then sends a settings ACK. */
    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun applyAndAckSettings(peerSettings: IntFieldSet) {
        if (closed) throw IOException(StringTable.decodeString(16662))
        // getSlot5OrDefault keeps the current size when the peer left slot 5 unset.
        maxFrameSize = peerSettings.getSlot5OrDefault(maxFrameSize)
        // A value of -1 marks slot 1 as unset, so the header table size is left as is.
        if (peerSettings.getSlot1() != -1) {
            hpackWriter.setHeaderTableSizeSetting(peerSettings.getSlot1())
        }
        // Empty SETTINGS frame (type 4) with flag 1, the acknowledgement.
        frameHeader(
            streamId = 0,
            length = 0,
            type = 4,
            flags = 1,
        )
        sink.flush()
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun pushPromise(
        streamId: Int,
        promisedStreamId: Int,
        requestHeaders: List<Header2>,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16678))
        hpackWriter.writeHeaders(requestHeaders)

        val byteCount = buffer.size
        // Reserves 4 payload bytes for the promised stream id. With maxFrameSize 16384 and 20000
        // encoded bytes, length is 16380, the frame length is 16384 and flags is 0, which leaves
        // 3620 bytes for sendDataFrames.
        val length = minOf(maxFrameSize - 4L, byteCount).toInt()

        // Flag 4 marks the end of the header block; it is set only when the whole block fits in
        // this frame.
        val flags = if (byteCount == length.toLong()) 4 else 0
        frameHeader(
            streamId = streamId,
            length = length + 4,
            type = 5,
            flags = flags,
        )
        // Clears the top bit of the promised stream id.
        sink.writeShort(promisedStreamId and 0x7fff_ffffL.toInt())
        sink.write(buffer, length.toLong())
        if (byteCount > length) sendDataFrames(streamId, byteCount - length)
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun flush() {
        if (closed) throw IOException(StringTable.decodeString(16666))
        sink.flush()
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun rstStream(
        streamId: Int,
        errorCode: StreamErrorCode,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16681))
        require(errorCode.httpCode != -1) { StringTable.decodeString(16680) }

        frameHeader(
            streamId = streamId,
            length = 4,
            type = 3,
            flags = 0,
        )
        sink.writeShort(errorCode.httpCode)
        sink.flush()
    }

    /** Returns the max DATA frame size in bytes. */
    fun getMaxFrameSize() = maxFrameSize

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun data(
        outFinished: Boolean,
        streamId: Int,
        source: Buffer2?,
        byteCount: Int,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16665))
        writeDataFrame(streamId, if (outFinished) 1 else 0, source, byteCount)
    }

    @Throws(IOException::class)
    fun writeDataFrame(
        streamId: Int,
        flags: Int,
        source: Buffer2?,
        byteCount: Int,
    ) {
        // Has no closed check or lock of its own; data supplies both. source is dereferenced only
        // when byteCount is positive, so it may be null for an empty frame.
        frameHeader(streamId, byteCount, 0, flags)
        if (byteCount > 0) sink.write(source!!, byteCount.toLong())
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun writeSettings(peerSettings: IntFieldSet) {
        if (closed) throw IOException(StringTable.decodeString(16683))
        // Each set slot takes 6 bytes, so 3 set slots give a payload length of 18.
        val length = peerSettings.countSet() * 6
        frameHeader(
            streamId = 0,
            length = length,
            type = 4,
            flags = 0,
        )
        for (i in 0..9) {
            if (peerSettings.hasSlot(i)) {
                // Slot indexes serve as setting ids, except that slot 4 is written as id 3 and
                // slot 7 as id 4.
                val id =
                    when (i) {
                        4 -> 3
                        7 -> 4
                        else -> i
                    }
                sink.writeInt(id)
                sink.writeShort(peerSettings.getSlot(i))
            }
        }
        sink.flush()
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun ping(
        ack: Boolean,
        payload1: Int,
        payload2: Int,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16676))
        val flags = if (ack) 1 else 0
        frameHeader(
            streamId = 0,
            length = 8,
            type = 6,
            flags = flags,
        )
        sink.writeShort(payload1)
        sink.writeShort(payload2)
        sink.flush()
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun goAway(
        lastGoodStreamId: Int,
        errorCode: StreamErrorCode,
        debugData: ByteArray,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16673))
        require(errorCode.httpCode != -1) { StringTable.decodeString(16672) }
        // The payload is 8 fixed bytes for the stream id and error code, plus the debug data.
        frameHeader(
            streamId = 0,
            length = 8 + debugData.size,
            type = 7,
            flags = 0,
        )
        sink.writeShort(lastGoodStreamId)
        sink.writeShort(errorCode.httpCode)
        if (debugData.isNotEmpty()) sink.writeBytes(debugData)
        sink.flush()
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun windowUpdate(
        streamId: Int,
        windowSizeIncrement: Long,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16685))
        // Rejects zero and increments above 0x7fffffff before anything is written.
        require(windowSizeIncrement != 0L && windowSizeIncrement <= 0x7fff_ffffL) {
            StringTable.decodeString(16684) + windowSizeIncrement
        }
        frameHeader(
            streamId = streamId,
            length = 4,
            type = 8,
            flags = 0,
        )
        sink.writeShort(windowSizeIncrement.toInt())
        sink.flush()
    }

    @Throws(IOException::class)
    fun frameHeader(
        streamId: Int,
        length: Int,
        type: Int,
        flags: Int,
    ) {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLogFormatter.FRAME_LOG.format(false, streamId, length, type, flags))
        }
        // Checked before any byte goes to the sink, so an oversized frame leaves the sink
        // untouched.
        require(length <= maxFrameSize) { StringTable.decodeString(16668) + maxFrameSize + StringTable.decodeString(16669) + length }
        // The stream id must have its top bit clear, so it fits in 31 bits.
        require(streamId shr 31 == 0) { StringTable.decodeString(16667) + streamId }

        sink.writeMedium(length)
        sink.writeIntLe(type and 0xff)
        sink.writeIntLe(flags and 0xff)
        sink.writeShort(streamId and 0x7fff_ffffL.toInt())
    }

    @kotlin.jvm.Synchronized
    override fun close() {
        // The flag is set before the sink is closed, so later calls fail the closed check even if
        // sink.close throws.
        closed = true
        sink.close()
    }

    @Throws(IOException::class)
    private fun sendDataFrames(
        streamId: Int,
        byteCount: Long,
    ) {
        var remainingByteCount = byteCount
        // Splits the buffer's remaining bytes into type 9 frames of at most maxFrameSize, and only
        // the last one carries flag 4. For example, 40000 bytes at 16384 give frames of 16384,
        // 16384 and 7232.
        while (remainingByteCount > 0) {
            val length = minOf(maxFrameSize.toLong(), remainingByteCount)
            remainingByteCount -= length
            frameHeader(streamId, length.toInt(), 9, if (remainingByteCount == 0L) 4 else 0)
            sink.write(buffer, length)
        }
    }

    @kotlin.jvm.Synchronized
    @Throws(IOException::class)
    fun headers(
        outFinished: Boolean,
        streamId: Int,
        headerBlock: List<Header2>,
    ) {
        if (closed) throw IOException(StringTable.decodeString(16675))
        hpackWriter.writeHeaders(headerBlock)

        val byteCount = buffer.size
        // Unlike pushPromise, no bytes are reserved here, so the first frame can hold up to
        // maxFrameSize.
        val length = minOf(maxFrameSize.toLong(), byteCount)

        var flags = if (byteCount == length) 4 else 0
        // For example, a 100-byte block with outFinished gives flags 4 or 1, which is 5.
        if (outFinished) flags = flags or 1
        frameHeader(streamId, length.toInt(), 1, flags)
        sink.write(buffer, length)
        if (byteCount > length) sendDataFrames(streamId, byteCount - length)
    }

    private var closed: Boolean = false

    companion object {
        /**
         * The logger is named after FrameLogFormatter's class; FINE is checked before any frame
         * text is formatted.
         */
        private val logger = Logger.getLogger(FrameLogFormatter::class.java.name)
    }
}
