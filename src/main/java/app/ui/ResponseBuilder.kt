/*
 * Collects the parts of an HTTP response step by step and checks them when build creates the
 * Response3. Every setter returns the builder, so calls chain. The internal copy constructor lets
 * a response be rebuilt with a few fields changed. networkResponse and cacheResponse are checked
 * when they are set, while request, protocol, message and a non-negative code are checked only in
 * build.
 */
package app.ui

import okhttp3.Protocol

/** Builds a [Response3]: request, protocol, code and message are required. */
open class ResponseBuilder {
    internal var request: HttpRequest? = null
    internal var protocol: Protocol? = null
    /**
     * -1 marks a code that was never set, so build rejects it; 0 passes the check.
     */
    internal var code = -1
    internal var message: String? = null
    internal var handshake: Handshake? = null
    internal var headers: HeadersBuilder
    internal var body: ResponseBody? = null
    internal var networkResponse: Response3? = null
    internal var cacheResponse: Response3? = null
    internal var priorResponse: Response3? = null
    internal var sentRequestAtMillis: Long = 0
    internal var receivedResponseAtMillis: Long = 0
    internal var exchange: ResponseExchange? = null

    constructor() {
        headers = HeadersBuilder()
    }

    /**
     * Copies every field of response. body and exchange are the same objects the original holds.
     */
    internal constructor(response: Response3) {
        this.request = response.request
        this.protocol = response.protocol
        this.code = response.code
        this.message = response.message
        this.handshake = response.handshake
        this.headers = response.headers.newBuilder()
        this.body = response.body
        this.networkResponse = response.networkResponse
        this.cacheResponse = response.cacheResponse
        this.priorResponse = response.priorResponse
        this.sentRequestAtMillis = response.sentRequestAtMillis
        this.receivedResponseAtMillis = response.receivedResponseAtMillis
        this.exchange = response.exchange
    }

    open fun request(request: HttpRequest) = apply { this.request = request }

    open fun protocol(protocol: Protocol) = apply { this.protocol = protocol }

    open fun code(code: Int) = apply { this.code = code }

    open fun message(message: String) = apply { this.message = message }

    open fun handshake(handshake: Handshake?) = apply { this.handshake = handshake }

    /** Sets the header [name] to [value], replacing any values it already has. */
    open fun header(name: String, value: String) = apply { headers[name] = value }

    open fun addHeader(name: String, value: String) = apply { headers.add(name, value) }

    open fun removeHeader(name: String) = apply { headers.removeAll(name) }

    /**
     * Replaces every header set so far, including those from earlier header and addHeader calls.
     */
    open fun headers(headers: HttpHeaders) = apply { this.headers = headers.newBuilder() }

    open fun body(body: ResponseBody?) = apply { this.body = body }

    open fun networkResponse(networkResponse: Response3?) = apply {
        checkSupportResponse("networkResponse", networkResponse)
        this.networkResponse = networkResponse
    }

    open fun cacheResponse(cacheResponse: Response3?) = apply {
        checkSupportResponse("cacheResponse", cacheResponse)
        this.cacheResponse = cacheResponse
    }

    /** A network or cache response is kept without its body, which only the outer response owns. */
    private fun checkSupportResponse(name: String, response: Response3?) {
        // null passes. A non-null response must carry no body and no network, cache or prior
        // response of its own. For example, a network response that still holds its body throws
        // IllegalArgumentException "networkResponse.body != null".
        response?.apply {
            require(body == null) { "$name.body != null" }
            require(networkResponse == null) { "$name.networkResponse != null" }
            require(cacheResponse == null) { "$name.cacheResponse != null" }
            require(priorResponse == null) { "$name.priorResponse != null" }
        }
    }

    /**
     * Unlike network and cache responses, a prior response is stored without any checks.
     */
    open fun priorResponse(priorResponse: Response3?) = apply { this.priorResponse = priorResponse }

    open fun sentRequestAtMillis(sentRequestAtMillis: Long) = apply {
        this.sentRequestAtMillis = sentRequestAtMillis
    }

    open fun receivedResponseAtMillis(receivedResponseAtMillis: Long) = apply {
        this.receivedResponseAtMillis = receivedResponseAtMillis
    }

    /**
     * Does not chain; it only records the exchange that build then passes on to Response3.
     */
    internal fun initExchange(exchange: ResponseExchange) {
        this.exchange = exchange
    }

    open fun build(): Response3 {
        // The code is checked first, so a builder missing both code and request fails on the code.
        // After that, request, protocol and message each throw IllegalStateException, in that
        // order, when null.
        check(code >= 0) { "code < 0: $code" }
        return Response3(
            checkNotNull(request) { "request == null" },
            checkNotNull(protocol) { "protocol == null" },
            checkNotNull(message) { "message == null" },
            code,
            handshake,
            headers.build(),
            body,
            networkResponse,
            cacheResponse,
            priorResponse,
            sentRequestAtMillis,
            receivedResponseAtMillis,
            exchange
        )
    }
}

/** The exchange a response came through, as far as the response reads it: its trailers. */
interface ResponseExchange {
    fun trailers(): HttpHeaders
}
