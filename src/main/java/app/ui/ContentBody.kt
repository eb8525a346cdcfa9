package app.ui

import java.io.IOException
import okhttp3.MediaType
import okio.ByteString

/** The body of an HTTP request: its media type, its length when known, and its bytes. */
abstract class ContentBody {

    abstract fun contentType(): MediaType?

    /** The number of bytes [writeTo] writes, or -1 when that is not known in advance. */
    @Throws(IOException::class)
    open fun contentLength(): Long = -1L

    @Throws(IOException::class)
    abstract fun writeTo(sink: ByteSink)

    /** A duplex body is written while the response is read. */
    open fun isDuplex(): Boolean = false

    /** A one-shot body can be written only once, so the request can't be retried. */
    open fun isOneShot(): Boolean = false

    companion object {

        /** [content] in UTF-8, or in the charset that [contentType] names. */
        @JvmStatic
        @JvmOverloads
        fun create(content: String, contentType: MediaType? = null): ContentBody {
            var charset = Charsets.UTF_8
            var finalContentType = contentType
            if (contentType != null) {
                val resolved = contentType.charset()
                if (resolved == null) {
                    finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolved
                }
            }
            val bytes = content.toByteArray(charset)
            return create(bytes, finalContentType)
        }

        @JvmStatic
        @JvmOverloads
        fun create(
            content: ByteArray,
            contentType: MediaType? = null,
            offset: Int = 0,
            byteCount: Int = content.size,
        ): ContentBody {
            ByteUtil.checkOffsetAndCount(content.size.toLong(), offset.toLong(), byteCount.toLong())
            return BytesRequestBody(contentType, byteCount, content, offset)
        }

        @JvmStatic
        @JvmOverloads
        fun create(content: ByteString, contentType: MediaType? = null): ContentBody =
            ByteStringBody(contentType, content)

        private fun String.toMediaTypeOrNull(): MediaType? = okhttp3.MediaType.run { toMediaTypeOrNull() }
    }
}
