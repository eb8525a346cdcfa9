/*
 * Declares a byte sink that is both a NIO WritableByteChannel and a BufferSink. It adds writes for
 * strings, okio ByteStrings, sources, byte arrays and numbers. Nearly every write returns
 * ByteSink, so calls can be chained on one receiver. The methods marked @Throws declare
 * IOException, so Java callers must handle it as a checked exception.
 */
package app.ui

import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import java.nio.charset.Charset

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import okio.ByteString

interface ByteSink : WritableByteChannel, BufferSink {
    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    fun emitCompleteSegments(): ByteSink

    @Throws(IOException::class)
    fun emit(): ByteSink

    fun outputStream(): OutputStream

    @Throws(IOException::class)
    fun writeStringWithCharset(string: String, beginIndex: Int, endIndex: Int, charset: Charset): ByteSink

    @Throws(IOException::class)
    fun writeStringEncoded(string: String, charset: Charset): ByteSink

    @Throws(IOException::class)
    fun writeUtf8(string: String): ByteSink

    @Throws(IOException::class)
    fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): ByteSink

    @Throws(IOException::class)
    fun writeByteString(byteString: ByteString): ByteSink

    @Throws(IOException::class)
    fun writeByteStringRange(byteString: ByteString, offset: Int, byteCount: Int): ByteSink

    /**
     * Unlike the other writes, this returns a Long rather than the sink, so it cannot sit inside a
     * chain of calls.
     */
    @Throws(IOException::class)
    fun writeSource(source: Source): Long

    @Throws(IOException::class)
    fun writeSourceRange(source: Source, byteCount: Long): ByteSink

    @Throws(IOException::class)
    fun writeBytes(source: ByteArray): ByteSink

    @Throws(IOException::class)
    fun writeBytesRange(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    /**
     * Takes an Int, as writeShort and writeShortLe also do, so callers can pass widened values
     * without a cast.
     */
    @Throws(IOException::class)
    fun writeByte(b: Int): ByteSink

    @Throws(IOException::class)
    fun writeShort(s: Int): ByteSink

    @Throws(IOException::class)
    fun writeShortLe(s: Int): ByteSink

    @Throws(IOException::class)
    fun writeInt(i: Int): ByteSink

    @Throws(IOException::class)
    fun writeIntLe(i: Int): ByteSink

    @Throws(IOException::class)
    fun writeIntValue(value: Int): ByteSink

    @Throws(IOException::class)
    fun writeLong(value: Long): ByteSink

    @Throws(IOException::class)
    fun writeLongLe(value: Long): ByteSink

    @Throws(IOException::class)
    fun writeDecimalLong(value: Long): ByteSink

    @Throws(IOException::class)
    fun writeHexLong(value: Long): ByteSink

    /**
     * Only a WARNING level, so existing calls still compile; the suggested replacement is the
     * property expression buffer.
     */
    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    fun buffer2(): Buffer2

    /**
     * Returns the same Buffer2 type as the deprecated buffer2.
     */
    fun getBuffer3(): Buffer2
}
