/*
 * Declares a buffered byte source that reads typed values, strings, line and index lookups from
 * bytes held in a DataBuffer. By extending ByteSource and ReadableByteChannel, it can also be
 * passed where a java.nio channel is expected. Every member except the buffer property, buffer(),
 * peek() and inputStream() carries @Throws(IOException::class), so Java callers must handle
 * IOException for those reads, while Kotlin callers are not forced to.
 */
package app.ui

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

import okio.ByteString

/** A source that keeps its bytes in a buffer and reads typed values from them. */
interface BufferedByteSource : ByteSource, ReadableByteChannel {
    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readIntLe(): Int

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readByteString(): ByteString

    /**
     * Both this property and the deprecated buffer() return a DataBuffer, and new code should use
     * this property.
     */
    val buffer: DataBuffer

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readUtf8(): String

    @Throws(IOException::class)
    fun select(options: SelectOptions): Int

    /**
     * These take a ByteArray, so they overload the read(ByteBuffer) inherited from
     * ReadableByteChannel rather than clash with it.
     */
    @Throws(IOException::class)
    fun read(sink: ByteArray): Int

    @Throws(IOException::class)
    fun read(sink: ByteArray, offset: Int, byteCount: Int): Int

    @Throws(IOException::class)
    fun indexOf(b: Byte): Long

    @Throws(IOException::class)
    fun indexOf(b: Byte, fromIndex: Long): Long

    @Throws(IOException::class)
    fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long

    @Throws(IOException::class)
    fun indexOf(bytes: ByteString, fromIndex: Long): Long

    @Throws(IOException::class)
    fun readAll(sink: ByteSink): Long

    @Throws(IOException::class)
    fun readString(byteCount: Long, charset: Charset): String

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun readShortLe(): Short

    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString, bytesOffset: Int, byteCount: Int): Boolean

    @Throws(IOException::class)
    fun indexOfElement(targetBytes: ByteString, fromIndex: Long): Long

    @Throws(IOException::class)
    fun readFully(sink: DataBuffer, byteCount: Long)

    @Throws(IOException::class)
    fun readFully(sink: ByteArray)

    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun indexOf(bytes: ByteString): Long

    /**
     * Returns this same interface type, so every read declared here is also available on the
     * peeked source, and unlike the reads it declares no IOException.
     */
    fun peek(): BufferedByteSource

    @Throws(IOException::class)
    fun indexOfElement(targetBytes: ByteString): Long

    @Throws(IOException::class)
    fun readUtf8CodePoint(): Int

    @Throws(IOException::class)
    fun readUtf8LineStrict(limit: Long): String

    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun require(byteCount: Long)

    /**
     * The deprecation is a warning only, and the IDE quick fix rewrites calls to the buffer
     * property; getBuffer() in the message is that property's name as seen from Java.
     */
    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    fun buffer(): DataBuffer

    @Throws(IOException::class)
    fun readByteArray(byteCount: Long): ByteArray

    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun readUtf8Line(): String

    @Throws(IOException::class)
    fun readLongLe(): Long

    @Throws(IOException::class)
    fun readDecimalLong(): Long

    @Throws(IOException::class)
    fun exhausted(): Boolean

    @Throws(IOException::class)
    fun readHexadecimalUnsignedLong(): Long

    @Throws(IOException::class)
    fun readUtf8LineStrict(): String

    /**
     * Adapts the source to the java.io InputStream type for code that expects streams, and the
     * call itself declares no IOException.
     */
    fun inputStream(): InputStream
}
