/*
 * Splits a multipart body into parts by scanning a buffered source for the boundary. Each nextPart
 * call skips past the current part to the next boundary, reads the delimiter after it, then parses
 * MIME headers. It returns a ResponseHandle whose body is a TimeoutSource bound to this reader.
 * The reader tracks how many parts were opened, the part in use, and whether the closing boundary
 * was seen; once it was, nextPart returns null.
 */
package app.ui

import java.io.Closeable
import java.io.IOException
import java.net.ProtocolException
import okio.ByteString.Companion.encodeUtf8

class MultipartReader(
    internal val source: BufferedByteSource,
    val boundary: String
) : Closeable {
    private var partCount = 0
    internal var currentPart: TimeoutSource? = null
    private var closed = false
    private var sawFinalBoundary = false

    private val dashBoundary =
        Buffer().writeUtf8(StringTable.decodeString(16534)).writeUtf8(boundary).readByteString()

    private val crlfDashBoundary =
        Buffer().writeUtf8(StringTable.decodeString(16535)).writeUtf8(boundary).readByteString()

    constructor(response: ResponseBody) : this(
        response.source(),
        response.contentType()?.parameter(StringTable.decodeString(16530))
            ?: throw ProtocolException(StringTable.decodeString(16531))
    )

    @Throws(IOException::class)
    internal fun nextPart(): ResponseHandle? {
        check(!this.closed) { StringTable.decodeString(16538) }
        if (this.sawFinalBoundary) {
            return null
        }
        var one: Long
        // The first part may begin directly with the shorter dashBoundary, which is skipped as is;
        // later parts are found by searching for crlfDashBoundary.
        if (this.partCount == 0 && this.source.rangeEquals(0L, this.dashBoundary)) {
            this.source.skip(this.dashBoundary.size.toLong())
        } else {
            while (true) {
                // searchBoundary returns how many bytes can be discarded before a possible
                // boundary. Zero means the boundary sits at the buffer's head, so it is skipped
                // and the loop ends.
                one = this.searchBoundary(8192L)
                if (one == 0L) {
                    this.source.skip(this.crlfDashBoundary.size.toLong())
                    break
                }
                this.source.skip(one)
            }
        }

        var dash = false

        while (true) {
            // Cases 2 and 3 may repeat before case 0 ends the delimiter; case 1 after either of
            // them, or before any part was read, fails.
            when (this.source.select(ENDING_DELIMITERS)) {
                -1 -> throw ProtocolException(StringTable.decodeString(16536))
                0 -> break
                1 -> {
                    if (dash) {
                        throw ProtocolException(StringTable.decodeString(16536))
                    }
                    if (this.partCount == 0) {
                        throw ProtocolException(StringTable.decodeString(16537))
                    }
                    this.sawFinalBoundary = true
                    return null
                }

                2, 3 -> {
                    dash = true
                }

                else -> {}
            }
        }

        ++this.partCount
        val mimeHeaders = LineReader(this.source).readHeaders()
        val partSource = TimeoutSource(this)
        this.currentPart = partSource
        return ResponseHandle(mimeHeaders, partSource.buffer())
    }

    internal fun searchBoundary(prefixStart: Long): Long {
        this.source.require(this.crlfDashBoundary.size.toLong())
        val index = this.source.buffer.indexOf(this.crlfDashBoundary)
        return if (index == -1L) {
            // With no match, every byte before size minus boundary length plus one has been ruled
            // out. For example, a 100-byte buffer and a 10-byte boundary allow discarding 91
            // bytes, capped by prefixStart.
            minOf(prefixStart, this.source.buffer.size - this.crlfDashBoundary.size + 1L)
        } else {
            minOf(prefixStart, index)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (!this.closed) {
            // Closing drops the current part and the source, so later nextPart calls fail the
            // closed check.
            closed = true
            this.currentPart = null
            this.source.close()
        }
    }

    companion object {
        private val ENDING_DELIMITERS: ByteSelector = ByteSelector.of(
            StringTable.decodeString(16525).encodeUtf8(),
            StringTable.decodeString(16526).encodeUtf8(),
            StringTable.decodeString(16527).encodeUtf8(),
            StringTable.decodeString(16528).encodeUtf8()
        )

        /** The delimiters that may follow a boundary, as ConfigFactory hands them on. */
        fun headerOptions(): ByteSelector = ENDING_DELIMITERS
    }
}
