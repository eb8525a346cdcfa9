/*
 * Reads strict UTF-8 lines from a buffered source under one shared character budget, and collects
 * header lines until the first empty line.
 */
package app.ui

import java.io.IOException

class LineReader(val source : BufferedByteSource) {

    private var remaining = HEADER_LIMIT.toLong()

    @Throws(IOException::class)
    fun readUtf8Line() : String {
        // The limit is whatever budget remains, so after 1,000 characters of earlier lines the
        // next line may use at most 261,144.
        val line = source.readUtf8LineStrict(remaining)
        remaining -= line.length.toLong()
        return line
    }

    @Throws(IOException::class)
    fun readHeaders() : HttpHeaders {
        val headersBuilder = HeadersBuilder()

        while (true) {
            val headerLine = readUtf8Line()
            // The empty line ends the block and is consumed without being added.
            if (headerLine.isEmpty()) break

            headersBuilder.addLenient(headerLine)
        }

        return headersBuilder.build()
    }

    companion object {
        // Total number of characters allowed for all header lines.
        private const val HEADER_LIMIT = 256 * 1024

        init {
            Decoder.register(LineReader::class.java, 1734)
        }
    }
}
