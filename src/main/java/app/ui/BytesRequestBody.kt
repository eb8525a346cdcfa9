/*
 * Request body that sends length bytes of an array, starting at offset.
 */
package app.ui

import okhttp3.MediaType

internal class BytesRequestBody(
    private val contentType: MediaType?,
    private val length: Int,
    private val bytes: ByteArray,
    private val offset: Int
) : ContentBody() {
    override fun contentType(): MediaType? {return contentType}

    override fun contentLength(): Long {return length.toLong()}

    override fun writeTo(sink: ByteSink) {
        // Offset plus length must lie within bytes, and contentLength reports that same count.
        sink.writeBytesRange(bytes, offset, length)
    }
}
