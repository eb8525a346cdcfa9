package app.ui

import java.nio.charset.Charset

/**
 * Reads a response body as a string, returning null rather than throwing.
 */
object ResponseBodyReader {
    fun readBody(body: ResponseBody?): String? {
        return try {
            body
                ?.source()
                ?.let { source ->
                    source.request(Long.MAX_VALUE)
                    // The source is first asked for up to Long.MAX_VALUE bytes, then a clone of
                    // its buffer is decoded, and a null body, source or buffer, or any throwable,
                    // gives null.
                    source.buffer?.clone()?.readString(Charset.forName(StringTable.decodeString(41606)))
                }
        } catch (e: Throwable) {
            null
        }
    }
}
