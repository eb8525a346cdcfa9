/*
 * Passes bytes through a Cipher on their way to a ByteSink. It takes them in chunks of at most one
 * segment, writes whatever output the cipher returns, then emits complete segments downstream.
 * Closing finishes the cipher with doFinal, writes that output, then closes the sink. Whichever of
 * these two steps fails first is the error that gets rethrown.
 */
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

        // A cipher without a positive block size is rejected here, because writeSegment shrinks
        // its chunks by whole blocks.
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

        // Each writeSegment call returns how many input bytes it consumed, so the loop ends once
        // byteCount bytes are used up.
        var remaining = byteCount
        while (remaining > 0) {
            remaining -= writeSegment(source, remaining)
        }
    }

    @Throws(IOException::class)
    private fun writeSegment(source: Buffer2, byteCount: Long): Int {
        var toRead = Math.min(byteCount, Buffer2.SEGMENT_SIZE).toInt()

        // The chunk shrinks one block at a time until the predicted output fits in 8192 bytes. For
        // example, a 16-byte block cipher drops 16 input bytes per step.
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

        // The cipher may hold back a partial block, so it can return no bytes yet.
        val processed = cipher.update(source.readByteArray(toRead.toLong()))
        if (processed != null) sink.writeBytes(processed)

        sink.emitCompleteSegments()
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
        // A second close does nothing.
        if (closed) return

        closed = true
        // The sink is still closed when finishing the cipher fails, and the first failure wins.
        var thrown = finishCipher()

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        if (thrown != null) throw (thrown)
    }

    private fun finishCipher(): Throwable? {
        // An output size of zero for no further input means there is nothing buffered, so doFinal
        // is skipped.
        if (cipher.getOutputSize(0) == 0) return null
        return try {
            sink.writeBytes(cipher.doFinal())
            null
        } catch (e: Throwable) {
            e
        }
    }
}
