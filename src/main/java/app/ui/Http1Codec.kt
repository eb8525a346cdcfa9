/*
 * Runs one HTTP/1.1 exchange over a single connection. It writes the request line and headers,
 * hands out a sink for the request body, parses the status line and headers, then hands out a
 * response source framed by a fixed length, by chunking or by the end of the stream. One state
 * field enforces the order of these steps. Each step checks the current state and then advances
 * it, so calling steps out of order throws IllegalStateException. Header names and error messages
 * come from StringTable lookups.
 */
package app.ui

import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl

class Http1Codec(
    private val client: HttpClient?,
    private val connection: RealConnection,
    private val source: BufferedByteSource,
    private val sink: ByteSink
) : Transport {
    /**
     * Holds which STATE_* step the exchange has reached; each transition checks this value before
     * moving it on.
     */
    private var state: Int = STATE_IDLE
    /**
     * Reads status and header lines from the same buffered source that the response body is later
     * read from.
     */
    private val headerReader: LineReader = LineReader(source)
    /**
     * While this is null, trailers() returns ByteUtil.EMPTY_HEADERS instead.
     */
    private var trailers: HttpHeaders? = null

    override val carrier: RealConnection
        get() = connection

    /**
     * A missing header gives false, because equals with a null argument returns false.
     */
    private fun isChunked(response: Response3): Boolean {
        val transferEncoding = response.header(StringTable.lookup(40537))
        return StringTable.lookup(40538).equals(transferEncoding, ignoreCase = true)
    }

    private fun isChunked(request: HttpRequest): Boolean {
        val transferEncoding = request.header(StringTable.lookup(40535))
        return StringTable.lookup(40536).equals(transferEncoding, ignoreCase = true)
    }

    val isClosed: Boolean get() = state == STATE_CLOSED

    /**
     * Chunked encoding wins over a known length, and a length of -1 without chunking is rejected.
     * Both sink paths require STATE_OPEN_REQUEST_BODY, so writeRequestHeaders must have run first.
     */
    override fun createRequestBody(request: HttpRequest, contentLength: Long): BufferSink {
        // Duplex bodies are refused before any state change.
        if (request.body?.isDuplex() == true) {
            throw ProtocolException(StringTable.lookup(40545))
        }
        if (isChunked(request)) {
            // Stream a request body of unknown length.
            return newChunkedSink()
        } else if (contentLength != -1L) {
            // Stream a request body of a known length.
            return newFixedLengthSink()
        } else {
            throw IllegalStateException(StringTable.lookup(40546))
        }
    }

    override fun cancel() {
        connection.cancel()
    }

    /**
     * Prepares the HTTP headers and sends them to the server.
     */
    override fun writeRequestHeaders(request: HttpRequest) {
        // The request line is built from the route's proxy type as well as from the request.
        val requestLine = RequestLine.requestLine(request, connection.route().proxy().type())
        writeRequest(request.headers, requestLine)
    }

    /**
     * Returns 0 when no body is promised, -1 when the body is chunked and its length is not known
     * in advance, and otherwise ByteUtil.contentLength. The branch order matches
     * openResponseBodySource.
     */
    override fun reportedContentLength(response: Response3): Long {
        return when {
            !ChallengeHeaderParser.promisesBody(response) -> {
                0L
            }

            isChunked(response) -> {
                -1L
            }

            else -> {
                ByteUtil.contentLength(response)
            }
        }
    }

    /**
     * For example, a response that promises a body, is not chunked and has contentLength 512 gets
     * a FixedLengthSource of 512. Every branch requires STATE_OPEN_RESPONSE_BODY, so
     * readResponseHeaders must already have returned a final response.
     */
    override fun openResponseBodySource(response: Response3): Source {
        return when {
            !ChallengeHeaderParser.promisesBody(response) -> {
                newFixedLengthSource(0)
            }

            isChunked(response) -> {
                newChunkedSource(response.request.url)
            }

            else -> {
                val contentLength = ByteUtil.contentLength(response)
                when {
                    contentLength != -1L -> {
                        newFixedLengthSource(contentLength)
                    }

                    else -> {
                        newUnknownLengthSource()
                    }
                }
            }
        }
    }

    override fun trailers(): HttpHeaders {
        // Trailers can be read only once the codec has reached STATE_CLOSED.
        check(state == STATE_CLOSED) { StringTable.lookup(40552) }
        return trailers ?: ByteUtil.EMPTY_HEADERS
    }

    override fun flushRequest() {
        sink.flush()
    }

    /**
     * Does the same as flushRequest: it only flushes and leaves the state unchanged.
     */
    override fun finishRequest() {
        sink.flush()
    }

    /** Writes the request line and the headers to the sink. */
    fun writeRequest(headers: HttpHeaders, requestLine: String) {
        // Headers can be written only once per codec, starting from STATE_IDLE.
        check(state == STATE_IDLE) { StringTable.lookup(40557) + state }
        // The same terminator ends the request line and each header line, and then appears once
        // more on its own to close the header block.
        val suffix = StringTable.lookup(40555)
        sink.writeUtf8(requestLine).writeUtf8(suffix)
        val size = headers.size
        for (i in 0 until size) {
            sink.writeUtf8(headers.name(i))
                .writeUtf8(StringTable.lookup(40556))
                .writeUtf8(headers.value(i))
                .writeUtf8(suffix)
        }
        sink.writeUtf8(suffix)
        state = STATE_OPEN_REQUEST_BODY
    }

    override fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        // Allowed while or after the request body is written, and again after an informational
        // response.
        check(
            state == STATE_OPEN_REQUEST_BODY ||
                    state == STATE_WRITING_REQUEST_BODY ||
                    state == STATE_READ_RESPONSE_HEADERS
        ) { StringTable.lookup(40549) + state }

        try {
            val statusLine = StatusLine.parse(headerReader.readUtf8Line())

            val responseBuilder = ResponseBuilder().protocol(statusLine.protocol)
                .code(statusLine.code)
                .message(statusLine.message)
                .headers(headerReader.readHeaders())

            // When expectContinue is set, a 100 returns null so the caller can send the body. The
            // state is left unchanged, so a later call can read the final response.
            if (expectContinue && statusLine.code == 100) {
                return null
            } else if (statusLine.code == 100) {
                state = STATE_READ_RESPONSE_HEADERS
                return responseBuilder
            } else if (statusLine.code in 102..199) {
                // Informational response: another status line follows.
                state = STATE_READ_RESPONSE_HEADERS
                return responseBuilder
            }

            // Any other code, such as 200, 404 or 101 (101 is outside 102..199), ends the header
            // phase, and the body source is opened next.
            state = STATE_OPEN_RESPONSE_BODY
            return responseBuilder
        } catch (e: EOFException) {
            // Provide more context if the server ends the stream before sending a response.
            val address = connection.route().address.url.host
            throw IOException(StringTable.lookup(40548) + address, e)
        }
    }

    /**
     * Every sink and source here receives the codec itself as its constructor argument.
     */
    private fun newChunkedSink(): BufferSink {
        check(state == STATE_OPEN_REQUEST_BODY) { StringTable.lookup(40539) + state }
        state = STATE_WRITING_REQUEST_BODY
        return StreamSink(this)
    }

    /** An HTTP body with a fixed length specified in advance.  */
    private fun newFixedLengthSink(): BufferSink {
        check(state == STATE_OPEN_REQUEST_BODY) { StringTable.lookup(40542) + state }
        state = STATE_WRITING_REQUEST_BODY
        return WrappedSink(this)
    }

    /**
     * A length of 0 is used for responses that promise no body, which gives an empty source.
     */
    private fun newFixedLengthSource(length: Long): Source {
        check(state == STATE_OPEN_RESPONSE_BODY) { StringTable.lookup(40541) + state }
        state = STATE_READING_RESPONSE_BODY
        return FixedLengthSource(this, length)
    }

    private fun newChunkedSource(url: HttpUrl): Source {
        check(state == STATE_OPEN_RESPONSE_BODY) { StringTable.lookup(40540) + state }
        state = STATE_READING_RESPONSE_BODY
        return ChunkedSource(this, url)
    }

    private fun newUnknownLengthSource(): Source {
        check(state == STATE_OPEN_RESPONSE_BODY) { StringTable.lookup(40543) + state }
        state = STATE_READING_RESPONSE_BODY
        // A body of unknown length ends only when the stream ends, so the connection is marked to
        // take no further exchanges.
        connection.noNewExchanges()
        return UnknownLengthSource(this)
    }

    /**
     * Swaps in Timeout.NONE first, then clears the old delegate's deadline and timeout, so the
     * ForwardingTimeout no longer enforces either.
     */
    private fun detachTimeout(timeout: ForwardingTimeout) {
        val oldDelegate = timeout.delegate
        timeout.withDelegate(Timeout.NONE)
        oldDelegate.clearDeadline()
        oldDelegate.clearTimeout()
    }

    /**
     * Returns at once when the length is unknown (-1). Otherwise it needs
     * STATE_OPEN_RESPONSE_BODY, discards the body with a limit of Int.MAX_VALUE milliseconds and
     * then closes the source.
     */
    fun skipBody(response: Response3) {
        val contentLength = ByteUtil.contentLength(response)
        if (contentLength == -1L) {
            return
        }

        val body = newFixedLengthSource(contentLength)
        ByteUtil.discard(body, Int.MAX_VALUE, TimeUnit.MILLISECONDS)
        body.close()
    }

    companion object {
        init {
            // Runs during class initialization, before any instance method can call
            // StringTable.lookup.
            StringTable.load(Http1Codec::class.java, 510)
        }

        /** The client has not yet made a request.  */
        private const val STATE_IDLE = 0

        /** The client has made a request but hasn't sent any of the request body.  */
        private const val STATE_OPEN_REQUEST_BODY = 1

        /** The client is sending a request body.  */
        private const val STATE_WRITING_REQUEST_BODY = 2

        /** The client has sent the request body and is reading the response header fields.  */
        private const val STATE_READ_RESPONSE_HEADERS = 3

        /** The response status line and headers have been read.  */
        private const val STATE_OPEN_RESPONSE_BODY = 4

        /** The response body is being read.  */
        private const val STATE_READING_RESPONSE_BODY = 5

        /** The response is closed and this codec cannot be reused.  */
        private const val STATE_CLOSED = 6
    }
}
