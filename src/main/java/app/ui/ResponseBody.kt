package app.ui

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.nio.charset.Charset
import kotlin.text.Charsets
import okhttp3.MediaType
import okio.ByteString

/**
 * Body of an HTTP response, read from [source].
 *
 * This class needs to be closed to release the source. Closing this class can be done
 * by calling `close()` directly or by using use() methods.
 */
abstract class ResponseBody : Closeable {
    /**
     * Holds the reader from the first charStream() call so that later calls return the same
     * reader. Only charStream() sets it.
     */
    private var reader: Reader? = null

    abstract fun contentType(): MediaType?

    /**
     * Returns the number of bytes in the body, or -1 if that count is unknown.
     */
    abstract fun contentLength(): Long

    /** Returns the source the body is read from. */
    abstract fun source(): BufferedByteSource

    /** Returns the bytes in the source as an [InputStream]. */
    fun byteStream(): InputStream = source().inputStream()

    /**
     * Reads the whole body into a byte array and closes the source.
     *
     * @throws IOException if the body is too large for an array or its size differs from [contentLength].
     */
    fun bytes(): ByteArray {
        // The length is checked before reading. A body longer than Int.MAX_VALUE cannot fit in one
        // array, so this fails without consuming the source. An unknown length (-1) passes this
        // check.
        val contentLength = contentLength()
        if (contentLength > Int.MAX_VALUE) {
            throw IOException("${StringPool.decodeString(8696)}$contentLength")
        }
        // use closes the source even when reading throws. The size check runs afterwards, so a
        // mismatch still leaves the source closed.
        return source().use { it.readByteArray() }.also { byteArray ->
            if (contentLength != -1L && contentLength != byteArray.size.toLong()) {
                // A declared length that differs from the bytes read fails, for example 10
                // declared and 8 read. A length of -1 skips this check.
                throw IOException(
                    "${StringPool.decodeString(8693)}$contentLength${StringPool.decodeString(8694)}" +
                        "${byteArray.size}${StringPool.decodeString(8695)}"
                )
            }
        }
    }

    /**
     * Reads the whole body into a [ByteString] and closes the source.
     *
     * @throws IOException if the content-length header is different from the byte count that succeeded reading.
     */
    fun byteString(): ByteString {
        // Same rules as bytes(). A length above Int.MAX_VALUE fails before reading, and -1 skips
        // the size check after reading.
        val contentLength = contentLength()
        if (contentLength > Int.MAX_VALUE) {
            throw IOException("${StringPool.decodeString(8692)}$contentLength")
        }
        return source().use { it.readByteString() }.also { byteString ->
            if (contentLength != -1L && contentLength != byteString.size.toLong()) {
                throw IOException(
                    "${StringPool.decodeString(8689)}$contentLength${StringPool.decodeString(8690)}" +
                        "${byteString.size}${StringPool.decodeString(8691)}"
                )
            }
        }
    }

    /**
     * Reads the whole body with [read], closing the source, and checks the size given by [countOf]
     * against [contentLength].
     */
    private inline fun <T> readChecked(
        read: (BufferedByteSource) -> T,
        countOf: T.() -> Int
    ): T {
        // Same order as bytes(): the length is checked before reading, and the count is checked
        // after the source is closed.
        val contentLength = contentLength()
        if (contentLength > Int.MAX_VALUE) {
            throw IOException("${StringPool.decodeString(8688)}$contentLength")
        }
        // use closes the source whether read returns or throws.
        return source().use(read).also {
            val readCount = it.countOf()
            if (contentLength != -1L && contentLength != readCount.toLong()) {
                throw IOException(
                    "${StringPool.decodeString(8685)}$contentLength${StringPool.decodeString(8686)}" +
                        "$readCount${StringPool.decodeString(8687)}"
                )
            }
        }
    }

    /**
     * Returns a [Reader] over the body using the charset of [contentType], UTF-8 by default.
     * The reader is created once and then reused.
     */
    fun charStream(): Reader = reader
        ?: CharsetSourceReader(source(), charset()).also {
            // The charset is fixed when the reader is first created. A later change in
            // contentType() does not affect the stored reader.
            reader = it
        }

    /**
     * Reads the whole body as a [String], letting a byte order mark override the charset of [contentType].
     */
    fun string(): String = source()
        .use { it.readStringAll(charset = it.readBomAsCharset(charset())) }

    /**
     * UTF-8 is used when there is no content type, and it is also the default passed to the
     * content type's charset lookup.
     */
    private fun charset(): Charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    /** Closes the [source] quietly. */
    override fun close() {
        // This closes whatever source() returns. The read methods above also close it after
        // reading.
        source().closeQuietly()
    }

    /**
     * Factory overloads. The non-deprecated ones take content first, and all of them forward to
     * the same extension functions.
     */
    companion object {

        /**
         * Only the argument order changes. The replacement calls the same extension, so behaviour
         * stays the same.
         */
        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                "content.asResponseBody(contentType, contentLength)",
                "okhttp3.ResponseBody.Companion.asResponseBody",
            ),
            level = DeprecationLevel.WARNING,
        )
        /**
         * Lets Java call ResponseBody.create(...) without going through Companion.
         */
        @JvmStatic
        fun create(
            contentType: MediaType?,
            contentLength: Long,
            content: BufferedByteSource,
        ): ResponseBody = content.asResponseBody(contentType, contentLength)

        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                "content.toResponseBody(contentType)",
                "okhttp3.ResponseBody.Companion.toResponseBody",
            ),
            level = DeprecationLevel.WARNING,
        )
        @JvmStatic
        fun create(contentType: MediaType?, content: String): ResponseBody =
            content.toResponseBody(contentType)

        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                "content.toResponseBody(contentType)",
                "okhttp3.ResponseBody.Companion.toResponseBody",
            ),
            level = DeprecationLevel.WARNING,
        )
        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: ByteArray,
        ): ResponseBody = content.toResponseBody(contentType)

        /**
         * Returns a new response body that transmits [content].
         */
        @JvmStatic
        fun create(
            content: String,
            contentType: MediaType?,
        ): ResponseBody = content.toResponseBody(contentType)

        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                "content.toResponseBody(contentType)",
                "okhttp3.ResponseBody.Companion.toResponseBody",
            ),
            level = DeprecationLevel.WARNING,
        )
        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: ByteString,
        ): ResponseBody = content.toResponseBody(contentType)

        /** Returns a new response body that transmits [content]. */
        @JvmStatic
        fun create(
            content: ByteString,
            contentType: MediaType?,
        ): ResponseBody = content.toResponseBody(contentType)

        /** Returns a new response body that transmits [content]. */
        @JvmStatic
        fun create(
            content: ByteArray,
            contentType: MediaType?,
        ): ResponseBody = content.toResponseBody(contentType)

        /**
         * Returns a new response body that streams [source].
         */
        @JvmStatic
        fun create(
            source: BufferedByteSource,
            contentType: MediaType?,
            contentLength: Long,
        ): ResponseBody = source.asResponseBody(contentType, contentLength)
    }
}
