/*
 * Reads a header block that is split over several HTTP/2 frames as one continuous byte stream.
 * read serves bytes from the current frame until left reaches zero. It then skips the padding and
 * reads the next frame header, which must be a CONTINUATION frame on the same stream. Callers seed
 * left, flags, padding and streamId from the first frame through the setters before reading.
 */
package app.ui

import java.io.IOException
import java.util.logging.Level

internal class ContinuationSource(private val source: BufferedByteSource) : Source {
    private var left = 0
    private var flags = 0
    private var padding = 0
    private var streamId = 0
    private var length = 0
    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        // This is a loop because a zero-length frame leaves left at 0, so the next header is read
        // straight away.
        while (left == 0) {
            source.skip(padding.toLong()) // Discard padding.
            padding = 0
            // Flag 0x4 marks the end of the header block, so no further frame is read.
            if (flags and 4 != 0) return -1

            readContinuationHeader()
        }
        // Reads no further than the current frame, e.g. byteCount 8192 with left 100 requests only
        // 100 bytes.
        val read = source.read(sink, Math.min(byteCount, left.toLong()))
        if (read == -1L) return -1
        left -= read.toInt()
        return read
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }

    /**
     * Closing does nothing, so the underlying source stays open.
     */
    @Throws(IOException::class)
    override fun close() {
    }

    @Throws(IOException::class)
    private fun readContinuationHeader() {
        val previousStreamId = streamId
        // The frame header is a 24-bit length, a type byte and a flags byte, then a stream id with
        // its top reserved bit masked off.
        length = ByteUtil.readMedium(source)
        left = length
        val type = ByteUtil.and(source.readByte(), 0xfF)
        flags = ByteUtil.and(source.readByte(), 0xfF)
        if (Http2Reader.logger.getLogger().isLoggable(Level.FINE)) Http2Reader.logger.getLogger().fine(
            FrameLogFormatter.formatter.format(
                true,
                streamId,
                length,
                type,
                flags
            )
        )
        streamId = source.readInt() and 0x7fffffff
        if (type != 9) throw IOException(type.toString() + StringTable.decodeString(53849))
        // Each frame must belong to the same stream as the frame before it.
        if (streamId != previousStreamId) {
            throw IOException(StringTable.decodeString(53848))
        }
    }

    fun setLeft(left: Int) {
        this.left = left
    }

    fun setFlags(flags: Int) {
        this.flags = flags
    }

    fun getFlags(): Int {
        return flags
    }

    fun setPadding(padding: Int) {
        this.padding = padding
    }

    fun getPadding(): Int {
        return padding
    }

    fun getStreamId(): Int {
        return streamId
    }

    fun setStreamId(streamId: Int) {
        this.streamId = streamId
    }

    fun setLength(length: Int) {
        this.length = length
    }

    fun getLeft(): Int {
        return left
    }

    fun getLength(): Int {
        return length
    }
}
