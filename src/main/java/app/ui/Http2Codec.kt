/*
 * Implements Transport over a single HTTP/2 stream opened from the Http2Connection held as
 * connectionPool. writeRequestHeaders must run first: it opens the stream, stores it in the
 * connection field and applies the chain's read and write timeouts. openRequestBody,
 * finishRequest, readResponseHeaders and openResponseSource then dereference that field with !!.
 * openResponseBody turns the stream's headers into a ResponseBuilder through a shared
 * HttpMessages. cancelRequest can run at any point: it sets a flag and closes any stream that
 * already exists.
 */
package app.ui

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Protocol

class Http2Codec(
    client: HttpClient,
    private val taskRunner: RealConnection,
    private val timeouts: RealInterceptorChain,
    private val connectionPool: Http2Connection
) : Transport {
    /**
     * Written by cancelRequest and read in writeRequestHeaders; volatile so the flag set on one
     * thread is visible on another.
     */
    @Volatile
    private var canceled: Boolean
    /**
     * Null until writeRequestHeaders opens the stream; cancelRequest skips the close while it is
     * still null.
     */
    @Volatile
    private var connection: Http2Stream? = null
    /**
     * Fixed once in init and passed to buildResponse for every response read on this codec.
     */
    private val protocol: Protocol

    companion object {

        init {
            StringTable.decodeString(Http2Codec::class.java, 190)
        }

        private val headerNameA: String? = null
        private val headerNameE: String? = null
        private val headerNameF: String? = null
        private val headerNameG: String? = null
        private val headerNameH: String? = null
        private val headerNameJ: String? = null
        private val headerNameM: String? = null
        private val headerNameR: String? = null
        val headerNames: List<String> = ByteUtil.toImmutableList(
            StringTable.decodeString(54667),
            StringTable.decodeString(54668),
            StringTable.decodeString(54669),
            StringTable.decodeString(54670),
            StringTable.decodeString(54671),
            StringTable.decodeString(54672),
            StringTable.decodeString(54673),
            StringTable.decodeString(54674),
            StringTable.decodeString(54675),
            StringTable.decodeString(54676),
            StringTable.decodeString(54677),
            StringTable.decodeString(54678)
        )
        val ignoredHeaderNames: List<String> = ByteUtil.toImmutableList(
            StringTable.decodeString(54679),
            StringTable.decodeString(54680),
            StringTable.decodeString(54681),
            StringTable.decodeString(54682),
            StringTable.decodeString(54683),
            StringTable.decodeString(54684),
            StringTable.decodeString(54685),
            StringTable.decodeString(54686)
        )

        /**
         * Shared by every instance; converts a request into header lists and a header block back
         * into a response builder.
         */
        private val httpMessages = HttpMessages()
    }

    init {
        canceled = false
        // A client whose protocols include H2_PRIOR_KNOWLEDGE gets that value; for example,
        // [HTTP_2, HTTP_1_1] gives HTTP_2.
        this.protocol = if (client.protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)) Protocol.H2_PRIOR_KNOWLEDGE else Protocol.HTTP_2
    }

    override fun getConnection(): RealConnection {
        return taskRunner
    }

    override fun openRequestBody(request: HttpRequest, l: Long): BufferSink {
        return this.connection!!.sink()
    }

    @Throws(IOException::class)
    override fun writeRequestHeaders(request: HttpRequest) {
        // A second call is a no-op, so a retried header write never opens a second stream.
        if (connection != null) {
            return
        }
        val hasRequestBody = request.body != null
        val requestHeaders: List<Headers> = httpMessages.requestHeaders(request)
        this.connection = this.connectionPool.newStream(requestHeaders, hasRequestBody)
        // Checked after newStream because a cancel arriving while connection was still null could
        // not close the stream; this closes it with CANCEL and fails the request.
        if (this.canceled) {
            this.connection!!.close(StreamErrorCode.CANCEL)
            throw IOException(StringTable.decodeString(54696))
        }
        val connection = this.connection
        // Both timeouts come from the chain in milliseconds and apply only to this stream.
        connection!!.readTimeout().timeout(
            this.timeouts.getReadTimeoutMillis().toLong(),
            TimeUnit.MILLISECONDS
        )
        val writeConnection = this.connection
        writeConnection!!.writeTimeout().timeout(
            this.timeouts.getWriteTimeoutMillis().toLong(),
            TimeUnit.MILLISECONDS
        )
    }

    override fun flushRequest() {
        // Flushes the whole shared connection, not just this stream.
        connectionPool.flush()
    }

    override fun finishRequest() {
        // Closing the sink marks the end of the request body.
        this.connection!!.sink().close()
    }

    /**
     * Returns null only for an interim reply: expectContinue true and code 100. With
     * expectContinue true and code 200, or expectContinue false, the builder is returned. A
     * missing stream throws IOException.
     */
    override fun openResponseBody(expectContinue: Boolean): ResponseBuilder? {
        val takeHeaders = connection
        if (takeHeaders != null) {
            val openResponseHeaders =
                Http2Codec.httpMessages.buildResponse(takeHeaders.takeHeaders(), this.protocol)
            return if (!expectContinue || openResponseHeaders.code() != 100) {
                openResponseHeaders
            } else null
        } else {
            throw IOException(StringTable.decodeString(54693))
        }
    }

    override fun copyResponseBody(response: Response3): Long {
        // Returns 0 when promisesBody says the response has no body; otherwise returns
        // ByteUtil.contentLength of the response.
        return if (!ChallengeHeaderParser.promisesBody(response)) {
            0
        } else ByteUtil.contentLength(response)
    }

    override fun readResponseHeaders(response: Response3): Source {
        // Ignores the response argument and returns the stream's own source.
        return connection!!.source()
    }

    override fun openResponseSource(): HttpHeaders {
        return connection!!.trailers()
    }

    override fun cancelRequest() {
        // Setting the flag first lets a later writeRequestHeaders reject the request even though
        // no stream exists yet.
        canceled = true
        connection?.close(StreamErrorCode.CANCEL)
    }
}
