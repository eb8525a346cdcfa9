package app.ui

import java.io.IOException
import javax.crypto.Cipher

class CipherSink(
        private val sink: ByteSink,
        val cipher: Cipher
) : BufferSink {
    private val blockSize: Int

    private var closed: Boolean = false

    init {
        blockSize = cipher.blockSize

        if (blockSize <= 0) {
            throw (IllegalArgumentException(StringTable.decodeString(31651) + cipher))
        }
    }

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)

        if (closed) {
            throw (IllegalStateException(StringTable.decodeString(31655)))
        }

        var remaining = byteCount
        while (remaining > 0) {
            remaining -= writeSegment(source, remaining)
        }
    }

    @Throws(IOException::class)
    private fun writeSegment(source: Buffer2, byteCount: Long): Int {
        val head = source.head!!

        var toRead = Math.min(byteCount, (head.limit - head.pos).toLong()).toInt()

        var buffer = sink.getBuffer3()

        var outputSize = cipher.getOutputSize(toRead)
        while (outputSize > 8192) {
            when {
                toRead <= blockSize -> {
                    val processed = cipher.update(source.readByteArray(byteCount))
                    sink.writeBytes(processed!!)
                    val bytesRead = byteCount.toInt()
                    return bytesRead
                }
                else -> {
                    toRead -= blockSize
                    outputSize = cipher.getOutputSize(toRead)
                }
            }
        }

        val s = buffer.writableSegment(outputSize)
        val processedBytes = cipher.update(head.data, head.pos, toRead, s.data, s.limit)
        s.limit += processedBytes
        buffer.size += processedBytes

        if (s.pos == s.limit) {
            // We allocated a tail segment, but didn't end up needing it. Recycle!
            buffer.head = s.pop()
            SegmentPool.recycle(s)
        }

        sink.emitCompleteSegments()

        // Mark the bytes as consumed.
        source.size -= toRead

        head.pos += toRead
        if (head.pos == head.limit) {
            // We fully consumed the segment. Recycle!
            source.head = head.pop()
            SegmentPool.recycle(head)
        }
        return toRead
    }

    @Throws(IOException::class)
    override fun flush() {
        sink.flush()
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        closed = true
        var thrown = finishCipher()

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        if (thrown != null) throw (thrown)
    }

    private fun finishCipher(): Throwable? {
        var error: Throwable? = null

        val outputSize = cipher.getOutputSize(0)
        when {
            outputSize == 0 -> return null
            outputSize > 8192 -> {
                try {
                    val processed = cipher.doFinal()
                    sink.writeBytes(processed!!)
                } catch (e: Throwable) {
                    return e
                }

            }
            else -> {
                val buffer = sink.getBuffer3()
                val s = buffer.writableSegment(outputSize)
                var processedBytes = 0
                try {
                    processedBytes = cipher.doFinal(s.data, s.limit)
                    s.limit += processedBytes
                    buffer.size += processedBytes
                } catch (e: Throwable) {
                    error = e
                }

                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
            }
        }
        return error
    }
}
