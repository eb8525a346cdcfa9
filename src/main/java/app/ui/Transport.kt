/*
 * Declares the I/O calls for one HTTP exchange: writing request headers and a body sink, flushing
 * and finishing the request, then reading response headers and opening the body source. Every call
 * except getConnection and cancelRequest may throw IOException.
 */
package app.ui

import java.io.IOException

interface Transport {
    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun writeRequestHeaders(httpRequest: HttpRequest)

    @Throws(IOException::class)
    fun openRequestBody(httpRequest: HttpRequest, contentLength: Long): BufferSink

    @Throws(IOException::class)
    fun finishRequest()

    @Throws(IOException::class)
    fun openResponseSource(): HttpHeaders

    @Throws(IOException::class)
    fun openResponseBody(response: Response2): Source

    @Throws(IOException::class)
    fun responseContentLength(response: Response2): Long

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder

    fun getConnection(): RealConnection?

    fun cancelRequest()

    companion object {
        const val VERSION = 0
    }
}
