/*
 * Every fill reads up to one Buffer2.SEGMENT_SIZE from source into the shared buffer, and request
 * is the loop that fixed-size reads, searches and range checks depend on. Reads with no count
 * drain source completely through requestAll. The closed flag guards many operations either
 * directly or through request. peek gives a second PeekSource whose Source copies out of this
 * buffer by offset, so peeked bytes stay readable here. close closes source and then clears the
 * buffer.
 */
package app.ui

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.ByteString

/**
 * A [BufferedByteSource] over [source]: bytes are read from it into [buffer] as far as each
 * operation needs, and the operation then runs on the buffer.
 */
class PeekSource(@JvmField val source: Source) : BufferedByteSource {

    /**
     * Bytes read from source but not yet consumed; its size is how much can be read without
     * touching source.
     */
    override val buffer: Buffer2 = Buffer2()

    /**
     * Set only by close; checks on it throw IllegalStateException, while the InputStream view
     * throws IOException.
     */
    @JvmField
    var closed: Boolean = false

    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    override fun buffer(): Buffer2 = buffer

    /**
     * Fills at most one segment, and only when the buffer is empty, so a read can return fewer
     * than byteCount bytes. For example, with 10 bytes buffered and byteCount 100 it returns 10
     * without reading source.
     */
    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (buffer.size == 0L) {
            val read = source.read(buffer, Buffer2.SEGMENT_SIZE)
            if (read == -1L) return -1L
        }
        val toRead = minOf(byteCount, buffer.size)
        return buffer.read(sink, toRead)
    }

    /**
     * True only when the buffer is empty and one more read from source returns -1; bytes that this
     * read does bring in stay buffered for the next call.
     */
    override fun exhausted(): Boolean {
        check(!closed) { "closed" }
        return buffer.exhausted() && source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L
    }

    /**
     * Reads segment after segment until at least byteCount bytes are buffered. false means source
     * ended first, and the bytes read so far stay in the buffer. A count of 0 returns true without
     * reading.
     */
    override fun request(byteCount: Long): Boolean {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        while (buffer.size < byteCount) {
            if (source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L) return false
        }
        return true
    }

    /**
     * The throwing form of request; the fixed-width and counted reads below rely on it so that
     * Buffer2 never runs short.
     */
    override fun require(byteCount: Long) {
        if (!request(byteCount)) throw EOFException()
    }

    /** Reads the whole of [source] into the buffer. */
    private fun requestAll() {
        while (source.read(buffer, Buffer2.SEGMENT_SIZE) != -1L) Unit
    }

    /**
     * Each fixed-width read first buffers exactly its width (1, 2, 4 or 8 bytes); an early end
     * throws EOFException and consumes nothing.
     */
    override fun readByte(): Byte {
        require(1L)
        return buffer.readByte()
    }

    override fun readShort(): Short {
        require(2L)
        return buffer.readShort()
    }

    override fun readShortLe(): Short {
        require(2L)
        return buffer.readShortLe()
    }

    override fun readInt(): Int {
        require(4L)
        return buffer.readInt()
    }

    override fun readIntLe(): Int {
        require(4L)
        return buffer.readIntLe()
    }

    override fun readLong(): Long {
        require(8L)
        return buffer.readLong()
    }

    override fun readLongLe(): Long {
        require(8L)
        return buffer.readLongLe()
    }

    /**
     * Buffers one more byte per step until a non-digit turns up, so the whole number is buffered
     * before Buffer2 parses it. A '-' is accepted only at position 0. For "-42x" the scan stops at
     * position 3.
     */
    override fun readDecimalLong(): Long {
        require(1L)
        var pos = 0L
        while (request(pos + 1)) {
            val b = buffer[pos]
            if ((b < '0'.code.toByte() || b > '9'.code.toByte()) && (pos != 0L || b != '-'.code.toByte())) {
                // A first byte that is neither a digit nor '-' throws before anything is consumed.
                if (pos == 0L) throw NumberFormatException("Expected a digit or '-' but was 0x${Integer.toHexString(b.toInt())}")
                break
            }
            pos++
        }
        return buffer.readDecimalLong()
    }

    /**
     * The same scan over hex digits of either case, with no sign allowed; an empty source already
     * fails in require(1L).
     */
    override fun readHexadecimalUnsignedLong(): Long {
        require(1L)
        var pos = 0
        while (request(pos + 1L)) {
            val b = buffer[pos.toLong()]
            if ((b < '0'.code.toByte() || b > '9'.code.toByte()) &&
                (b < 'a'.code.toByte() || b > 'f'.code.toByte()) &&
                (b < 'A'.code.toByte() || b > 'F'.code.toByte())
            ) {
                if (pos == 0) throw NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x${Integer.toHexString(b.toInt())}")
                break
            }
            pos++
        }
        return buffer.readHexadecimalUnsignedLong()
    }

    /**
     * The forms with no count read source to its end first, so they block until it is exhausted
     * and then return everything left.
     */
    override fun readByteString(): ByteString {
        requestAll()
        return buffer.readByteString()
    }

    override fun readByteString(byteCount: Long): ByteString {
        require(byteCount)
        return buffer.readByteString(byteCount)
    }

    override fun readByteArray(): ByteArray {
        requestAll()
        return buffer.readByteArray()
    }

    override fun readByteArray(byteCount: Long): ByteArray {
        require(byteCount)
        return buffer.readByteArray(byteCount)
    }

    override fun read(sink: ByteArray): Int = read(sink, 0, sink.size)

    /**
     * Checks the bounds first, then, like read(Buffer2, Long), fills at most one segment and
     * copies no more than is buffered.
     */
    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        ByteUtil.checkOffsetAndCount(sink.size.toLong(), offset.toLong(), byteCount.toLong())
        if (buffer.size == 0L) {
            val read = source.read(buffer, Buffer2.SEGMENT_SIZE)
            if (read == -1L) return -1
        }
        val toRead = minOf(byteCount.toLong(), buffer.size).toInt()
        return buffer.read(sink, offset, toRead)
    }

    override fun read(sink: ByteBuffer): Int {
        if (buffer.size == 0L) {
            val read = source.read(buffer, Buffer2.SEGMENT_SIZE)
            if (read == -1L) return -1
        }
        return buffer.read(sink)
    }

    /**
     * The full size is required first, so a short source throws EOFException and leaves its bytes
     * buffered.
     */
    override fun readFully(sink: ByteArray) {
        require(sink.size.toLong())
        buffer.readFully(sink)
    }

    override fun readFully(sink: Buffer2, byteCount: Long) {
        require(byteCount)
        buffer.readFully(sink, byteCount)
    }

    /**
     * While reading, only complete segments are written, which keeps a partial tail buffered for
     * the next fill; whatever remains after source ends is written last. Bytes that were already
     * buffered are included in the total.
     */
    override fun readAll(sink: ByteSink): Long {
        var totalBytesWritten = 0L
        while (source.read(buffer, Buffer2.SEGMENT_SIZE) != -1L) {
            val emitByteCount = buffer.completeSegmentByteCount()
            if (emitByteCount > 0L) {
                totalBytesWritten += emitByteCount
                sink.write(buffer, emitByteCount)
            }
        }
        if (buffer.size > 0L) {
            totalBytesWritten += buffer.size
            sink.write(buffer, buffer.size)
        }
        return totalBytesWritten
    }

    override fun readUtf8(): String {
        requestAll()
        return buffer.readUtf8()
    }

    override fun readUtf8(byteCount: Long): String {
        require(byteCount)
        return buffer.readUtf8(byteCount)
    }

    override fun readString(charset: Charset): String {
        requestAll()
        return buffer.readString(charset)
    }

    override fun readString(byteCount: Long, charset: Charset): String {
        require(byteCount)
        return buffer.readString(byteCount, charset)
    }

    /** Reads a line without its terminator; at the end of the data there is no line to give. */
    override fun readUtf8Line(): String {
        // Searching for '\n' buffers source up to the newline or to its end; with no newline,
        // whatever is left is returned as the final line.
        val newline = indexOf('\n'.code.toByte())
        return if (newline == -1L) {
            if (buffer.size == 0L) throw EOFException()
            buffer.readUtf8()
        } else {
            buffer.readUtf8Line()
        }
    }

    override fun readUtf8LineStrict(): String = readUtf8LineStrict(Long.MAX_VALUE)

    override fun readUtf8LineStrict(limit: Long): String {
        require(limit >= 0L) { "limit < 0: $limit" }
        // Scanning one byte past limit lets a '\n' sitting right after limit characters still
        // count, and Long.MAX_VALUE is kept as it is to avoid overflow. With limit 5, indexes 0 to
        // 5 are scanned.
        val scanLength = if (limit == Long.MAX_VALUE) Long.MAX_VALUE else limit + 1L
        val newline = indexOf('\n'.code.toByte(), 0L, scanLength)
        if (newline != -1L) return buffer.readUtf8LineStrict(limit)
        // With no '\n' in range, the only other accepted case is "\r\n" with '\r' at index limit,
        // which needs limit + 2 bytes buffered.
        if (scanLength < Long.MAX_VALUE && request(scanLength) &&
            buffer[scanLength - 1] == '\r'.code.toByte() && request(scanLength + 1) &&
            buffer[scanLength] == '\n'.code.toByte()
        ) {
            return buffer.readUtf8LineStrict(limit)
        }
        throw EOFException("\\n not found: limit=${minOf(buffer.size, limit)}")
    }

    /**
     * The lead byte's high bits decide how many bytes to buffer before decoding: 110xxxxx needs 2,
     * 1110xxxx needs 3 and 11110xxx needs 4. For example, 0xE2 & 0xF0 is 0xE0, so 3 bytes are
     * required. Any other lead byte is decoded from what is already there.
     */
    override fun readUtf8CodePoint(): Int {
        require(1L)
        val b0 = buffer[0].toInt()
        when {
            b0 and 0xe0 == 0xc0 -> require(2L)
            b0 and 0xf0 == 0xe0 -> require(3L)
            b0 and 0xf8 == 0xf0 -> require(4L)
        }
        return buffer.readUtf8CodePoint()
    }

    /**
     * A miss buffers one more byte and tries again, so an unmatched select buffers the rest of
     * source before it returns -1.
     */
    override fun select(options: SelectOptions): Int {
        check(!closed) { "closed" }
        while (true) {
            val index = buffer.select(options)
            if (index != -1) return index
            if (request(buffer.size + 1)) continue
            return -1
        }
    }

    /**
     * Consumes in steps of whatever is buffered, reading a segment whenever the buffer is empty.
     * Running out throws EOFException after the bytes already skipped are gone; a count of zero or
     * less skips nothing.
     */
    override fun skip(byteCount: Long) {
        var remaining = byteCount
        check(!closed) { "closed" }
        while (remaining > 0) {
            if (buffer.size == 0L && source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L) {
                throw EOFException()
            }
            val toSkip = minOf(remaining, buffer.size)
            buffer.skip(toSkip)
            remaining -= toSkip
        }
    }

    override fun indexOf(b: Byte): Long = indexOf(b, 0L, Long.MAX_VALUE)

    override fun indexOf(b: Byte, fromIndex: Long): Long = indexOf(b, fromIndex, Long.MAX_VALUE)

    /**
     * Searches the buffered bytes, then reads a segment and resumes where the old buffer ended, so
     * no byte is searched twice. Returns -1 once toIndex is already buffered or source ends.
     */
    override fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long {
        check(!closed) { "closed" }
        var from = fromIndex
        while (from < toIndex) {
            val result = buffer.indexOf(b, from, toIndex)
            if (result != -1L) return result
            val lastBufferSize = buffer.size
            if (lastBufferSize >= toIndex || source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L) return -1L
            from = maxOf(from, lastBufferSize)
        }
        return -1L
    }

    override fun indexOf(bytes: ByteString): Long = indexOf(bytes, 0L)

    override fun indexOf(bytes: ByteString, fromIndex: Long): Long {
        check(!closed) { "closed" }
        var from = fromIndex
        while (true) {
            val result = buffer.indexOf(bytes, from)
            if (result != -1L) return result
            val lastBufferSize = buffer.size
            if (source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L) return -1L
            // Resuming bytes.size - 1 before the old end still finds a match that straddles old
            // and new data. With an old size of 100 and a 3-byte pattern, the search resumes at
            // 98.
            from = maxOf(from, lastBufferSize - bytes.size + 1)
        }
    }

    override fun indexOfElement(targetBytes: ByteString): Long = indexOfElement(targetBytes, 0L)

    override fun indexOfElement(targetBytes: ByteString, fromIndex: Long): Long {
        check(!closed) { "closed" }
        var from = fromIndex
        while (true) {
            val result = buffer.indexOfElement(targetBytes, from)
            if (result != -1L) return result
            val lastBufferSize = buffer.size
            if (source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L) return -1L
            from = maxOf(from, lastBufferSize)
        }
    }

    override fun rangeEquals(offset: Long, bytes: ByteString): Boolean =
        rangeEquals(offset, bytes, 0, bytes.size)

    override fun rangeEquals(offset: Long, bytes: ByteString, bytesOffset: Int, byteCount: Int): Boolean {
        check(!closed) { "closed" }
        // Out-of-range arguments give false instead of throwing.
        if (offset < 0L || bytesOffset < 0 || byteCount < 0 || bytes.size - bytesOffset < byteCount) return false
        // Buffers up to offset + byteCount; if source ends sooner the result is false.
        return request(offset + byteCount) && buffer.rangeEquals(offset, bytes, bytesOffset, byteCount)
    }

    /** Reading the peek doesn't consume this source: the peeked bytes are read into this buffer first. */
    override fun peek(): BufferedByteSource {
        // The peek source pulls what it needs into this source's buffer through request, so the
        // parent can still read those bytes; offset records how far the peek has copied.
        val peekBuffer = this
        return PeekSource(object : Source {
            private var offset = 0L

            override fun read(sink: Buffer2, byteCount: Long): Long {
                // Returns -1 once no byte at offset can be buffered.
                if (!peekBuffer.request(offset + 1)) return -1L
                val toCopy = minOf(byteCount, peekBuffer.buffer.size - offset)
                peekBuffer.buffer.copyTo(sink, offset, toCopy)
                offset += toCopy
                return toCopy
            }

            override fun timeout(): Timeout = peekBuffer.timeout()

            override fun close() = Unit
        })
    }

    override fun inputStream(): InputStream = object : InputStream() {
        override fun read(): Int {
            if (closed) throw IOException("closed")
            if (buffer.size == 0L && source.read(buffer, Buffer2.SEGMENT_SIZE) == -1L) return -1
            // The mask gives 0 to 255, which keeps -1 free to mean end of stream.
            return buffer.readByte().toInt() and 0xff
        }

        override fun read(data: ByteArray, offset: Int, byteCount: Int): Int {
            if (closed) throw IOException("closed")
            return this@PeekSource.read(data, offset, byteCount)
        }

        override fun available(): Int {
            if (closed) throw IOException("closed")
            // Counts only buffered bytes, capped at Int.MAX_VALUE, and never reads source.
            return minOf(buffer.size, Int.MAX_VALUE.toLong()).toInt()
        }

        override fun close() = this@PeekSource.close()
    }

    override fun isOpen(): Boolean = !closed

    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        // A second close returns at once, so source is closed only once, and the buffer is cleared
        // after it.
        if (closed) return
        closed = true
        source.close()
        buffer.clear()
    }

    override fun toString(): String = "buffer($source)"
}

/** The buffered source under the names its callers give the type. */
typealias BufferedSource = BufferedByteSource
typealias Buffer = Buffer2

/** A buffered source that reads from this source. */
fun Source.buffer(): BufferedByteSource = PeekSource(this)
