/*
 * Declares encoders that turn a request's or response's bytes into a string, possibly throwing
 * IOException.
 */
package app.ui

import java.io.IOException

import okio.ByteString

interface StringEncoder {
    @Throws(IOException::class)
    fun encode(request: HttpRequest, byteString: ByteString): String

    @Throws(IOException::class)
    fun encode(response: Response3, byteString: ByteString): String
}
