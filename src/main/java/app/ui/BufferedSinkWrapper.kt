/*
 * Writes gather in the buffer and whole segments move on to the wrapped sink as they fill. Each
 * write first checks that the wrapper is not closed, adds the bytes to the buffer, then emits
 * complete segments, so no more than a partial segment waits. The output stream returned here
 * feeds the same buffer and closes the same wrapper, so both routes keep one order of bytes.
 */
package app.ui

import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.ByteString
import app.ui.checkedEmitCompleteSegments as commonEmitCompleteSegments
import app.ui.close as commonClose
import app.ui.describe as commonDescribe
import app.ui.emit as commonEmit
import app.ui.flush as commonFlush
import app.ui.writeAll as commonWriteAll
import app.ui.writeByte as commonWriteByte
import app.ui.writeByteString as commonWriteByteString
import app.ui.writeByteStringRange as commonWriteByteStringRange
import app.ui.writeBytes as commonWriteBytes
import app.ui.writeBytesRange as commonWriteBytesRange
import app.ui.writeDecimalLong as commonWriteDecimalLong
import app.ui.writeFully as commonWriteFully
import app.ui.writeHexadecimalLong as commonWriteHexadecimalLong
import app.ui.writeInt as commonWriteInt
import app.ui.writeIntLe as commonWriteIntLe
import app.ui.writeLong as commonWriteLong
import app.ui.writeLongLe as commonWriteLongLe
import app.ui.writeShort as commonWriteShort
import app.ui.writeShortLe as commonWriteShortLe
import app.ui.writeSourceBytes as commonWriteSourceBytes
import app.ui.writeUtf8 as commonWriteUtf8
import app.ui.writeUtf8Range as commonWriteUtf8Range

/**
 * A [ByteSink] over [sink]: writes gather in [buffer], and whole segments are handed on to the
 * sink as they fill (the rest on emit, flush or close). The work is done by BufferedSinkKt.
 */
class BufferedSinkWrapper(@JvmField val sink: BufferSink) : ByteSink {

    /**
     * Bytes written but not yet handed to sink; they stay here until a whole segment fills or
     * emit, flush or close is called.
     */
    @JvmField
    val buffer: Buffer2 = Buffer2()

    /**
     * Read by every write path and by isOpen; once true, the write methods shown here throw.
     */
    @JvmField
    var closed: Boolean = false

    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    override fun buffer2(): Buffer2 = buffer

    override fun getBuffer3(): Buffer2 = buffer

    override fun write(source: Buffer2, byteCount: Long) = commonWriteSourceBytes(source, byteCount)

    /**
     * Returns the number of bytes taken from source, then passes any whole segments on.
     */
    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun writeByteString(byteString: ByteString): ByteSink = commonWriteByteString(byteString)

    override fun writeByteStringRange(byteString: ByteString, offset: Int, byteCount: Int): ByteSink =
        commonWriteByteStringRange(byteString, offset, byteCount)

    override fun writeUtf8(string: String): ByteSink = commonWriteUtf8(string)

    override fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): ByteSink =
        commonWriteUtf8Range(string, beginIndex, endIndex)

    /**
     * Same check, buffer, emit order as the other writes, so a closed wrapper throws
     * IllegalStateException with "closed".
     */
    override fun writeStringWithCharset(string: String, beginIndex: Int, endIndex: Int, charset: Charset): ByteSink {
        check(!closed) { "closed" }
        buffer.writeStringWithCharset(string, beginIndex, endIndex, charset)
        return emitCompleteSegments()
    }

    override fun writeStringEncoded(string: String, charset: Charset): ByteSink {
        check(!closed) { "closed" }
        buffer.writeStringEncoded(string, charset)
        return emitCompleteSegments()
    }

    override fun writeBytes(source: ByteArray): ByteSink = commonWriteBytes(source)

    override fun writeBytesRange(source: ByteArray, offset: Int, byteCount: Int): ByteSink =
        commonWriteBytesRange(source, offset, byteCount)

    override fun writeSource(source: Source): Long = commonWriteAll(source)

    override fun writeSourceRange(source: Source, byteCount: Long): ByteSink = commonWriteFully(source, byteCount)

    override fun writeByte(b: Int): ByteSink = commonWriteByte(b)

    override fun writeShort(s: Int): ByteSink = commonWriteShort(s)

    override fun writeShortLe(s: Int): ByteSink = commonWriteShortLe(s)

    override fun writeInt(i: Int): ByteSink = commonWriteInt(i)

    override fun writeIntLe(i: Int): ByteSink = commonWriteIntLe(i)

    override fun writeIntValue(value: Int): ByteSink = commonWriteInt(value)

    override fun writeLong(value: Long): ByteSink = commonWriteLong(value)

    override fun writeLongLe(value: Long): ByteSink = commonWriteLongLe(value)

    override fun writeDecimalLong(value: Long): ByteSink = commonWriteDecimalLong(value)

    override fun writeHexLong(value: Long): ByteSink = commonWriteHexadecimalLong(value)

    override fun emitCompleteSegments(): ByteSink = commonEmitCompleteSegments()

    override fun emit(): ByteSink = commonEmit()

    /**
     * A stream view of this sink; writes after close throw IOException, as OutputStream callers
     * expect, instead of the IllegalStateException the other writes give.
     */
    override fun outputStream(): OutputStream = object : OutputStream() {
        override fun write(b: Int) {
            if (closed) throw IOException("closed")
            // Keeps only the low eight bits, as OutputStream.write requires: 511 is written as
            // 0xFF.
            buffer.writeByte(b.toByte().toInt())
            emitCompleteSegments()
        }

        override fun write(data: ByteArray, offset: Int, byteCount: Int) {
            if (closed) throw IOException("closed")
            buffer.writeBytesRange(data, offset, byteCount)
            emitCompleteSegments()
        }

        // Skipped once closed, so flushing a closed stream does nothing.
        override fun flush() {
            if (!closed) this@BufferedSinkWrapper.flush()
        }

        // Closing the stream closes the whole wrapper and with it sink.
        override fun close() = this@BufferedSinkWrapper.close()

        override fun toString(): String = "${this@BufferedSinkWrapper}.outputStream()"
    }

    override fun flush() = commonFlush()

    /**
     * Open exactly until closed is set.
     */
    override fun isOpen(): Boolean = !closed

    override fun close() = commonClose()

    /**
     * The wrapper has no timeout of its own; it reports sink's.
     */
    override fun timeout(): Timeout = sink.timeout()

    override fun toString(): String = commonDescribe()
}

/** The buffered sink under the name its callers give the type. */
typealias BufferingSink = ByteSink

/** A buffered sink that writes to this sink. */
fun BufferSink.buffer(): ByteSink = BufferedSinkWrapper(this)
