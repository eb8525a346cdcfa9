/*
 * Request body backed by a file, reporting the given media type and the file's length.
 */
package app.ui

import java.io.File
import okhttp3.MediaType

class FileRequestBody(private val mediaType: MediaType, private val file: File) : ContentBody() {
    override fun contentType(): MediaType {
        return mediaType
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: ByteSink) {
        // The use block closes the file source even if writing fails.
        file.fileSource().use { sink.writeSource(it) }
    }
}
