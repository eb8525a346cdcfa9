package app.ui

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** A source that inflates the DEFLATE-compressed bytes of [source] with [inflater]. */
class InflaterSource(private val source: BufferedByteSource, private val inflater: Inflater) : Source {

    constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

    /** Bytes of the source buffer that the inflater holds as input and hasn't consumed yet. */
    private var bufferBytesHeldByInflater = 0
    private var closed = false

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        while (true) {
            val bytesInflated = readOrInflate(sink, byteCount)
            if (bytesInflated > 0) return bytesInflated
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    /** Inflates into [sink] what the input at hand gives, which may be nothing. */
    @Throws(IOException::class)
    fun readOrInflate(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0L
        try {
            refill()
            val out = ByteArray(minOf(byteCount, Buffer2.SEGMENT_SIZE).toInt())
            val bytesInflated = inflater.inflate(out)
            releaseBytesAfterInflate()
            if (bytesInflated > 0) sink.writeBytesRange(out, 0, bytesInflated)
            return bytesInflated.toLong()
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    /** Gives the inflater more input when it needs some; true when the source is exhausted. */
    @Throws(IOException::class)
    fun refill(): Boolean {
        if (!inflater.needsInput()) return false
        if (source.exhausted()) return true
        val buffer = source.buffer
        val count = minOf(buffer.size, Buffer2.SEGMENT_SIZE).toInt()
        bufferBytesHeldByInflater = count
        inflater.setInput(buffer.snapshot(count).toByteArray(), 0, count)
        return false
    }

    private fun releaseBytesAfterInflate() {
        if (bufferBytesHeldByInflater == 0) return
        val toRelease = bufferBytesHeldByInflater - inflater.remaining
        bufferBytesHeldByInflater -= toRelease
        source.skip(toRelease.toLong())
    }

    override fun timeout(): Timeout = source.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }
}

/** The inflating source under the name its callers use. */
typealias InflatingSource = InflaterSource
