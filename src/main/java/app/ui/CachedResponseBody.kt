/*
 * Exposes a cached entry as a response body: the constructor opens and buffers source 1 of the
 * entry once, and the stored type and length strings are parsed only when asked for, giving null
 * or -1 when absent.
 */
package app.ui

import okhttp3.MediaType

internal class CachedResponseBody : ResponseBody {
    private val contentTypeValue: String?
    private val contentLengthValue: String?
    val response: CacheEntry
    private val bodySource: BufferedByteSource

    constructor(response: CacheEntry, contentType: String?, contentLength: String?) {
        this.response = response
        contentTypeValue = contentType
        contentLengthValue = contentLength
        val source = response.source(1)
        bodySource = toBuffer(HandleClosingSource(source, this))
    }

    override fun contentType(): MediaType? {
        if (contentTypeValue != null) {
            return MediaType.parse(contentTypeValue)
        }
        return null
    }

    override fun contentLength(): Long {
        if (contentLengthValue != null) {
            return ByteUtil.parseLength(contentLengthValue, -1L)
        }
        return -1
    }

    /**
     * Returns the same buffered source on every call rather than opening a new one.
     */
    override fun source(): BufferedByteSource {
        return bodySource
    }
}
