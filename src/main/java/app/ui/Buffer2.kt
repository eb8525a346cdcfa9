/*
 * A byte queue that is its own buffered source and sink: every read and write call hands on to the
 * one okio.Buffer it owns, so reads consume bytes from the front that writes added at the end.
 * Reads that compare, peek, copy, snapshot or hash leave the bytes in place. With nothing
 * downstream, flushing, emitting and closing change nothing.
 */
package app.ui

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.ByteString

/**
 * An in-memory collection of bytes that is both a source and a sink: bytes written at the end
 * are read from the front. The bytes are held by an okio buffer, which does the segment work.
 */
class Buffer2 : BufferedByteSource, ByteSink, Cloneable {

    /**
     * Kept as a plain field so the methods that take another Buffer2 can move bytes straight
     * between the two okio buffers.
     */
    @JvmField
    internal val bytes: okio.Buffer = okio.Buffer()

    /** The number of bytes that can be read now. */
    val size: Long
        get() = bytes.size

    fun size(): Long = bytes.size

    /**
     * A buffer is its own buffer, so code written for any buffered source or sink reaches these
     * bytes directly.
     */
    override val buffer: Buffer2
        get() = this

    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    override fun buffer(): Buffer2 = this

    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    override fun buffer2(): Buffer2 = this

    override fun getBuffer3(): Buffer2 = this

    // Source / Sink

    override fun read(sink: Buffer2, byteCount: Long): Long {
        // Moves at most byteCount bytes into sink and returns the count moved, -1 when nothing is
        // left; with 10 bytes held, a request for 4 moves 4.
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        return bytes.read(sink.bytes, byteCount)
    }

    /**
     * The bytes are moved, not copied: source loses byteCount bytes from its front.
     */
    override fun write(source: Buffer2, byteCount: Long) {
        bytes.write(source.bytes, byteCount)
    }

    /**
     * All data is in memory, so no operation waits and none can time out.
     */
    override fun timeout(): Timeout = Timeout.NONE

    /**
     * Nothing lies beyond the buffer, so flush and close have no work, and isOpen stays true after
     * close.
     */
    override fun flush() = Unit

    override fun close() = Unit

    override fun isOpen(): Boolean = true

    override fun read(sink: ByteBuffer): Int = bytes.read(sink)

    override fun write(source: ByteBuffer): Int = bytes.write(source)

    // Reading

    override fun exhausted(): Boolean = bytes.exhausted()

    /**
     * No upstream exists to fetch more, so a false here is final: 3 bytes held makes request(4)
     * false.
     */
    override fun request(byteCount: Long): Boolean = bytes.size >= byteCount

    /**
     * Same check as request, but a shortfall throws EOFException.
     */
    override fun require(byteCount: Long) {
        if (bytes.size < byteCount) throw EOFException()
    }

    override fun readByte(): Byte = bytes.readByte()

    /**
     * Big-endian; the Le variants read the same widths little-endian.
     */
    override fun readShort(): Short = bytes.readShort()

    override fun readShortLe(): Short = bytes.readShortLe()

    override fun readInt(): Int = bytes.readInt()

    override fun readIntLe(): Int = bytes.readIntLe()

    override fun readLong(): Long = bytes.readLong()

    override fun readLongLe(): Long = bytes.readLongLe()

    override fun readDecimalLong(): Long = bytes.readDecimalLong()

    override fun readHexadecimalUnsignedLong(): Long = bytes.readHexadecimalUnsignedLong()

    override fun readByteString(): ByteString = bytes.readByteString()

    override fun readByteString(byteCount: Long): ByteString = bytes.readByteString(byteCount)

    override fun readByteArray(): ByteArray = bytes.readByteArray()

    override fun readByteArray(byteCount: Long): ByteArray = bytes.readByteArray(byteCount)

    override fun read(sink: ByteArray): Int = bytes.read(sink)

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int =
        bytes.read(sink, offset, byteCount)

    override fun readFully(sink: ByteArray) = bytes.readFully(sink)

    override fun readFully(sink: Buffer2, byteCount: Long) = bytes.readFully(sink.bytes, byteCount)

    /**
     * Hands every byte to sink in one write and returns the count; an empty buffer returns 0
     * without calling sink.
     */
    override fun readAll(sink: ByteSink): Long {
        val byteCount = bytes.size
        if (byteCount > 0L) sink.write(this, byteCount)
        return byteCount
    }

    override fun readUtf8(): String = bytes.readUtf8()

    override fun readUtf8(byteCount: Long): String = bytes.readUtf8(byteCount)

    /** Reads a line without its terminator; at the end of the data there is no line to give. */
    override fun readUtf8Line(): String = bytes.readUtf8Line() ?: throw EOFException()

    /**
     * Throws instead of giving a partial line when no newline comes before the end.
     */
    override fun readUtf8LineStrict(): String = bytes.readUtf8LineStrict()

    override fun readUtf8LineStrict(limit: Long): String = bytes.readUtf8LineStrict(limit)

    override fun readUtf8CodePoint(): Int = bytes.readUtf8CodePoint()

    override fun readString(charset: Charset): String = bytes.readString(charset)

    override fun readString(byteCount: Long, charset: Charset): String =
        bytes.readString(byteCount, charset)

    /**
     * The selector carries the okio options that the okio buffer matches against its front.
     */
    override fun select(options: SelectOptions): Int = bytes.select(options.options)

    override fun skip(byteCount: Long) = bytes.skip(byteCount)

    /**
     * Gives -1 when the byte does not occur.
     */
    override fun indexOf(b: Byte): Long = bytes.indexOf(b)

    override fun indexOf(b: Byte, fromIndex: Long): Long = bytes.indexOf(b, fromIndex)

    override fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long =
        bytes.indexOf(b, fromIndex, toIndex)

    /**
     * The parameter named bytes hides the field, so the field is reached through this.
     */
    override fun indexOf(bytes: ByteString): Long = this.bytes.indexOf(bytes)

    override fun indexOf(bytes: ByteString, fromIndex: Long): Long =
        this.bytes.indexOf(bytes, fromIndex)

    override fun indexOfElement(targetBytes: ByteString): Long = bytes.indexOfElement(targetBytes)

    override fun indexOfElement(targetBytes: ByteString, fromIndex: Long): Long =
        bytes.indexOfElement(targetBytes, fromIndex)

    override fun rangeEquals(offset: Long, bytes: ByteString): Boolean =
        this.bytes.rangeEquals(offset, bytes)

    override fun rangeEquals(offset: Long, bytes: ByteString, bytesOffset: Int, byteCount: Int): Boolean =
        this.bytes.rangeEquals(offset, bytes, bytesOffset, byteCount)

    /** A buffer's bytes don't change under a reader, so a copy reads ahead without consuming. */
    override fun peek(): BufferedByteSource = copy()

    /**
     * Reading the stream consumes the buffer's bytes.
     */
    override fun inputStream(): InputStream = bytes.inputStream()

    // Writing

    override fun emitCompleteSegments(): Buffer2 = this

    /**
     * Returns this so writes can be chained; there is nowhere to emit to.
     */
    override fun emit(): Buffer2 = this

    override fun outputStream(): OutputStream = bytes.outputStream()

    override fun writeStringWithCharset(string: String, beginIndex: Int, endIndex: Int, charset: Charset): Buffer2 =
        apply { bytes.writeString(string, beginIndex, endIndex, charset) }

    override fun writeStringEncoded(string: String, charset: Charset): Buffer2 =
        apply { bytes.writeString(string, charset) }

    /**
     * This name and the other plain write overloads below each call their interface counterpart,
     * so the two spellings give the same result.
     */
    fun writeString(string: String, charset: Charset): Buffer2 = writeStringEncoded(string, charset)

    override fun writeUtf8(string: String): Buffer2 = apply { bytes.writeUtf8(string) }

    override fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): Buffer2 =
        apply { bytes.writeUtf8(string, beginIndex, endIndex) }

    fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): Buffer2 =
        writeUtf8Range(string, beginIndex, endIndex)

    fun writeUtf8CodePoint(codePoint: Int): Buffer2 = apply { bytes.writeUtf8CodePoint(codePoint) }

    override fun writeByteString(byteString: ByteString): Buffer2 = apply { bytes.write(byteString) }

    override fun writeByteStringRange(byteString: ByteString, offset: Int, byteCount: Int): Buffer2 =
        apply { bytes.write(byteString, offset, byteCount) }

    fun write(byteString: ByteString): Buffer2 = writeByteString(byteString)

    fun write(source: ByteArray): Buffer2 = writeBytes(source)

    fun write(source: ByteArray, offset: Int, byteCount: Int): Buffer2 =
        writeBytesRange(source, offset, byteCount)

    override fun writeBytes(source: ByteArray): Buffer2 = apply { bytes.write(source) }

    override fun writeBytesRange(source: ByteArray, offset: Int, byteCount: Int): Buffer2 =
        apply { bytes.write(source, offset, byteCount) }

    /**
     * Pulls up to SEGMENT_SIZE per read until source gives -1; a 20000-byte source arrives as
     * 8192, 8192 and 3616 and returns 20000.
     */
    override fun writeSource(source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(this, SEGMENT_SIZE)
            if (readCount == -1L) break
            totalBytesRead += readCount
        }
        return totalBytesRead
    }

    /**
     * Loops because one read may give fewer bytes than asked; if source ends first EOFException is
     * thrown, and what was read before stays in the buffer.
     */
    override fun writeSourceRange(source: Source, byteCount: Long): Buffer2 {
        var remaining = byteCount
        while (remaining > 0L) {
            val read = source.read(this, remaining)
            if (read == -1L) throw EOFException()
            remaining -= read
        }
        return this
    }

    fun writeAll(source: Source): Long = writeSource(source)

    fun write(source: Source, byteCount: Long): Buffer2 = writeSourceRange(source, byteCount)

    /**
     * Only the low eight bits of b are written.
     */
    override fun writeByte(b: Int): Buffer2 = apply { bytes.writeByte(b) }

    override fun writeShort(s: Int): Buffer2 = apply { bytes.writeShort(s) }

    override fun writeShortLe(s: Int): Buffer2 = apply { bytes.writeShortLe(s) }

    override fun writeInt(i: Int): Buffer2 = apply { bytes.writeInt(i) }

    /** Writes the low three bytes of [medium], big-endian. */
    fun writeMedium(medium: Int): Buffer2 = apply {
        // Masking keeps one byte per write: 0x123456 writes 0x12, 0x34, 0x56, and any highest byte
        // is dropped.
        bytes.writeByte(medium ushr 16 and 0xff)
        bytes.writeByte(medium ushr 8 and 0xff)
        bytes.writeByte(medium and 0xff)
    }

    override fun writeIntLe(i: Int): Buffer2 = apply { bytes.writeIntLe(i) }

    /**
     * Same as writeInt, big-endian.
     */
    override fun writeIntValue(value: Int): Buffer2 = writeInt(value)

    override fun writeLong(value: Long): Buffer2 = apply { bytes.writeLong(value) }

    override fun writeLongLe(value: Long): Buffer2 = apply { bytes.writeLongLe(value) }

    override fun writeDecimalLong(value: Long): Buffer2 = apply { bytes.writeDecimalLong(value) }

    /**
     * Hex digits without a prefix, the value taken as unsigned: 255 writes "ff".
     */
    override fun writeHexLong(value: Long): Buffer2 =
        apply { bytes.writeHexadecimalUnsignedLong(value) }

    fun writeHexadecimalUnsignedLong(value: Long): Buffer2 = writeHexLong(value)

    fun writeHexadecimalLong(value: Long): Buffer2 = writeHexLong(value)

    // Whole-buffer operations

    @Throws(IOException::class)
    fun readFrom(input: InputStream): Buffer2 = apply { bytes.readFrom(input) }

    /**
     * Moves bytes to out, consuming them; by default all that are held.
     */
    @Throws(IOException::class)
    fun writeTo(out: OutputStream, byteCount: Long = bytes.size): Buffer2 =
        apply { bytes.writeTo(out, byteCount) }

    /**
     * Copies without consuming; by default from offset to the end, so with 10 bytes and offset 4
     * it copies 6.
     */
    fun copyTo(out: Buffer2, offset: Long = 0L, byteCount: Long = bytes.size - offset): Buffer2 =
        apply { bytes.copyTo(out.bytes, offset, byteCount) }

    fun copyTo(out: OutputStream, offset: Long = 0L, byteCount: Long = bytes.size - offset): Buffer2 =
        apply { bytes.copyTo(out, offset, byteCount) }

    /** The byte at [pos], without consuming it. */
    operator fun get(pos: Long): Byte = bytes[pos]

    fun getByte(pos: Long): Byte = bytes[pos]

    /** The bytes of whole segments, which a buffered sink may hand on without a partial one. */
    fun completeSegmentByteCount(): Long = bytes.completeSegmentByteCount()

    /**
     * Discards every byte held.
     */
    fun clear() = bytes.clear()

    /**
     * An immutable copy of the current bytes; the buffer is unchanged.
     */
    fun snapshot(): ByteString = bytes.snapshot()

    fun snapshot(byteCount: Int): ByteString = bytes.snapshot(byteCount)

    /**
     * The hashes cover all bytes held and consume none.
     */
    fun md5(): ByteString = bytes.md5()

    fun sha1(): ByteString = bytes.sha1()

    fun sha256(): ByteString = bytes.sha256()

    /**
     * The new buffer gets every byte while this one keeps them, so reading the copy leaves this
     * buffer as it was.
     */
    fun copy(): Buffer2 = Buffer2().also { bytes.copyTo(it.bytes, 0L, bytes.size) }

    /**
     * Cloning gives the same independent copy as copy().
     */
    public override fun clone(): Buffer2 = copy()

    /**
     * Equality is by the bytes held, so two buffers written with the same bytes are equal;
     * hashCode follows the same contents.
     */
    override fun equals(other: Any?): Boolean = other is Buffer2 && other.bytes == bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.toString()

    /**
     * SEGMENT_SIZE is the chunk writeSource asks of its source on each read.
     */
    companion object {
        /** The size of one segment of a buffer. */
        const val SEGMENT_SIZE: Long = 8192L
    }
}

/** The buffer under the other names its callers use. */
typealias DataBuffer = Buffer2
/**
 * Both names, like DataBuffer, are the same class, so values pass between them without conversion.
 */
typealias SegmentBuffer = Buffer2
typealias SegmentedBuffer = Buffer2
/**
 * The selector type that select takes.
 */
typealias SelectOptions = ByteSelector
