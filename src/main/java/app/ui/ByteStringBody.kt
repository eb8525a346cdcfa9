/*
 * Request body that writes one fixed ByteString. Its length is the byte count, known before
 * writing, and its media type may be null.
 */
package app.ui

import java.io.IOException
import okhttp3.MediaType
import okio.ByteString

class ByteStringBody(
    private val mediaType: MediaType?,
    private val content: ByteString
) : ContentBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = content.size.toLong()

    @Throws(IOException::class)
    override fun writeTo(sink: ByteSink) {
        sink.writeByteString(content)
    }
}
