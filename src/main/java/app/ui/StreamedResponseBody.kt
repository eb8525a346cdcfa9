/*
 * Response body that returns the media type, length and source fixed at construction, so every
 * source() call gives back the same BufferedByteSource.
 */
package app.ui

import okhttp3.MediaType

class StreamedResponseBody internal constructor(
    private val mediaType: MediaType,
    private val length: Long,
    private val content: BufferedByteSource
) : ResponseBody() {

    override fun contentType(): MediaType = mediaType

    override fun contentLength(): Long = length

    override fun source(): BufferedByteSource = content
}
