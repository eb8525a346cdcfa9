package app.ui

import java.io.EOFException
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Inflater

/**
 * A [Source] that decompresses GZIP data read from another source.
 */
class GzipSource(source: Source) : Source {

    // First we read the header and set up the various structures we need. Then we read deflated
    // bytes and update the CRC as we go. Then we read the footer and verify the CRC and deflated
    // byte count.

    /** The current state of this source. */
    private var state = 0.toByte()

    /** Buffered view of the compressed input. */
    private val source = PeekSource(source)
    private val inflater = Inflater(true /* GZIP is headerless deflate. */)
    private val inflaterSource = InflaterSource(this.source as BufferedSource, inflater)
    private val crc = CRC32()

    companion object {
        /** State for reading the header. */
        private val SECTION_HEADER: Byte = 0

        /** State for reading the deflated body. */
        private val SECTION_BODY: Byte = 1

        /** State for reading the footer. */
        private val SECTION_TRAILER: Byte = 2

        /** State indicating we've consumed all of the input. */
        private val SECTION_DONE: Byte = 3
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        // A negative count is rejected. A count of zero returns 0 without advancing the state or
        // reading input.
        if (byteCount < 0L) throw IllegalArgumentException(
            StringTable.decodeString(32067) + byteCount
        )
        if (byteCount == 0L) return 0L

        // If we haven't consumed the header, we must consume it before any deflated bytes. This
        // includes gzip header magic bytes, a timestamp, flags, and other metadata.
        if (state == SECTION_HEADER) {
            consumeHeader()
            state = SECTION_BODY
        }

        // Flate is compressed and GZIP adds a four-byte CRC and four-byte length trailer.
        if (state == SECTION_BODY) {
            // Record the bytes added to sink.
            val sinkStartByteCount = sink.size

            // Inflate the compressed bytes into sink.
            val result = inflaterSource.read(sink, byteCount)
            if (result != -1L) {
                // Only the newly inflated bytes are checksummed. They start at the sink's previous
                // size.
                updateCrc(sink, sinkStartByteCount, result)
                return result
            }
            // The deflate stream has ended, so control falls through to check the trailer in this
            // same call.
            state = SECTION_TRAILER
        }

        // Validate the CRC and size match.
        if (state == SECTION_TRAILER) {
            consumeTrailer()
            state = SECTION_DONE

            // Data left after the gzip stream is an error.
            if (!source.exhausted()) {
                throw IOException(StringTable.decodeString(32066))
            }
        }

        // Every call after SECTION_DONE also lands here, because no branch matches.
        return -1L // We consumed everything in the gzip stream.
    }

    private fun consumeHeader() {
        // Read the 10-byte header. We peek at the flags byte first so we know if we need to CRC
        // the entire header. Then we read the magic ID1ID2 sequence.
        // GZIP header
        //         +---+---+---+---+---+---+---+---+---+---+
        //         |ID1|ID2|CM |FLG|     MTIME     |XFL|OS |
        //         +---+---+---+---+---+---+---+---+---+---+
        source.require(10)
        // The flags byte sits at offset 3, after ID1, ID2 and CM.
        val flags = source.buffer[3L].toInt()
        // Bit 1 (FHCRC) means a 16-bit header CRC follows the optional fields.
        val fhcrc = flags shr 1 and 1 == 1
        // The 10 bytes are checksummed while they are still at the front of the buffer, before
        // they are consumed.
        if (fhcrc) updateCrc(source.buffer, 0L, 10)

        val id1id2 = source.readShort()
        // 8075 is 0x1f8b, which is ID1 and ID2 read together as one big-endian short.
        checkEqual(StringTable.decodeString(32061), 8075, id1id2.toInt())

        // Skip the rest of the header.
        source.skip(8)

        // Read an optional list of bytes to skip.
        // GZIP optional extra
        //         +---+---+=================================+
        //         | XLEN  |...XLEN bytes of "extra field"...|
        //         +---+---+=================================+
        if (flags shr 2 and 1 == 1) {
            // Bit 2 marks an extra field. Its little-endian length is checksummed along with the
            // field data.
            source.require(2)
            if (fhcrc) updateCrc(source.buffer, 0, 2)
            val xlen = source.buffer.readShortLe().toLong()
            source.require(xlen)
            if (fhcrc) updateCrc(source.buffer, 0, xlen)
            source.skip(xlen)
        }

        // GZIP file name
        //         +=========================================+
        //         |...original file name, zero-terminated...|
        //         +=========================================+
        if (flags shr 3 and 1 == 1) {
            // Bit 3 marks a zero-terminated name. index + 1 also consumes the terminator, and -1
            // means the input ended first.
            val index = source.indexOf(0)
            if (index == -1L) throw EOFException()
            if (fhcrc) updateCrc(source.buffer, 0, index + 1L)
            source.skip(index + 1L)
        }

        // GZIP file comment
        //         +===================================+
        //         |...file comment, zero-terminated...|
        //         +===================================+
        if (flags shr 4 and 1 == 1) {
            // Bit 4 marks a comment, handled the same way as the name.
            val index = source.indexOf(0)
            if (index == -1L) throw EOFException()
            if (fhcrc) updateCrc(source.buffer, 0, index + 1L)
            source.skip(index + 1L)
        }

        // GZIP header CRC
        //         +---+---+
        //         | CRC16 |
        //         +---+---+
        if (fhcrc) {
            // Only the low 16 bits of the running CRC32 are compared. The reset lets the body CRC
            // start fresh.
            checkEqual(StringTable.decodeString(32062), source.readShortLe().toInt(), crc.value.toShort().toInt())
            crc.reset()
        }
    }

    private fun consumeTrailer() {
        // GZIP trailer
        //         +---+---+---+---+---+---+---+---+
        //         |     CRC32     |     ISIZE     |
        //         +---+---+---+---+---+---+---+---+
        checkEqual(StringTable.decodeString(32063), source.readIntLe() /* CRC32 */, crc.value.toInt())
        // ISIZE is compared modulo 2^32. For example, 5368709120 bytes written becomes 1073741824
        // after toInt.
        checkEqual(StringTable.decodeString(32064), source.readIntLe() /* ISIZE */, inflater.bytesWritten.toInt())
    }

    override fun timeout() = source.timeout()

    override fun close() = inflaterSource.close()

    /** Update the CRC with the range within a segment chain to the current CRC value. */
    private fun updateCrc(buffer: Buffer2, offset: Long, byteCount: Long) {
        // The buffer's segments are okio's, walked with its cursor: seek lands in the segment
        // that holds offset, and next moves to the start of the following one.
        var byteCount = byteCount
        buffer.bytes.readUnsafe().use { segment ->
            var readable = segment.seek(offset)
            while (byteCount > 0) {
                val toUpdate = minOf(readable.toLong(), byteCount).toInt()
                crc.update(segment.data!!, segment.start, toUpdate)
                byteCount -= toUpdate.toLong()
                readable = segment.next()
            }
        }
    }

    private fun checkEqual(name: String, expected: Int, actual: Int) {
        // The message shows the actual value before the expected one.
        if (actual != expected) {
            throw IOException(StringTable.decodeString(32059)
                .format(name, actual, expected))
        }
    }
}
