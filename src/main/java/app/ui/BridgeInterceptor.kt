/*
 * Sits in a request chain: intercept copies the caller's request, sets headers describing its
 * body, adds stored cookies and fills in several defaults only where the caller left them unset,
 * then passes the result on through chain.proceed. The response headers are handed back to the
 * cookieJar through ChallengeHeaderParser, and the response is rebuilt around the caller's own
 * request. Its body is repacked only when this interceptor added header 43135 itself. The
 * cookieJar is the only shared state, read before the call and fed after it.
 */
package app.ui

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

/**
 * A class to act as middleware from the [Response3]s and the [HttpRequest]s
 */
class BridgeInterceptor(private val cookieJar: ItemStore) : RequestInterceptor {

    /**Adds default headers and cookies to the request of [TimeoutChain], proceeds and unwraps the response body when needed*/
    override fun intercept(chain: TimeoutChain): Response3 {
        val userRequest = chain.request()

        val requestBuilder = userRequest.newBuilder()
        val body = userRequest.getBody()
        // A null body skips both body header steps.
        body?.contentType()?.let { requestBuilder.header(StringTable.decodeString(43128), it.toString()) }
        // Exactly one of headers 43129 and 43130 survives: a length of 512 sets 43129 to "512" and
        // drops 43130, while -1 (unknown) sets 43130 and drops 43129.
        body?.contentLength()?.let {
            if (it != -1L) {
                requestBuilder.header(StringTable.decodeString(43129), it.toString())
                requestBuilder.removeHeader(StringTable.decodeString(43130))
            } else {
                requestBuilder.header(StringTable.decodeString(43130), StringTable.decodeString(43131))
                requestBuilder.removeHeader(StringTable.decodeString(43129))
            }
        }

        // Only filled in when the caller set none, using a value derived from the request URL.
        if (userRequest.header(StringTable.decodeString(43132)) == null) {
            requestBuilder.header(StringTable.decodeString(43132), ByteUtil.hostHeader(userRequest.getUrl()))
        }

        if (userRequest.header(StringTable.decodeString(43133)) == null) {
            requestBuilder.header(StringTable.decodeString(43133), StringTable.decodeString(43134))
        }

        var unwrapResponseBody = false
        // If the caller set header 43135 or 43137 itself, the flag stays false and the response
        // body is returned as received.
        if (userRequest.header(StringTable.decodeString(43135)) == null && userRequest.header(StringTable.decodeString(43137)) == null) {
            unwrapResponseBody = true
            // The header added here decides whether the response body gets unwrapped below
            requestBuilder.header(StringTable.decodeString(43135), StringTable.decodeString(43136))
        }

        // Cookies are looked up by the original URL, and an empty result adds no header.
        val cookies = cookieJar.getItems(userRequest.getUrl())
        if (!cookies.isEmpty()) {
            requestBuilder.header(StringTable.decodeString(43138), buildCookieHeader(cookies))
        }

        if (userRequest.header(StringTable.decodeString(43139)) == null) {
            requestBuilder.header(StringTable.decodeString(43139), StringTable.decodeString(43140))
        }


        // Builders of type HttpRequestBuilder are built through the instrumentation hook instead
        // of directly.
        var networkRequest = if (requestBuilder !is HttpRequestBuilder) requestBuilder.build() else OkHttp3Instrumentation.build(requestBuilder)
        val networkResponse = chain.proceed(networkRequest)

        // Runs before the response is rebuilt, with the original URL, so the cookieJar sees the
        // raw network headers.
        ChallengeHeaderParser.receiveHeaders(cookieJar, userRequest.getUrl(), networkResponse.getHeaders())

        // Setting userRequest means callers see the request they sent, not the one with added
        // headers.
        var responseBuilder = (if ((networkResponse as Any) !is ResponseBuilder) networkResponse.newBuilder() else OkHttp3Instrumentation.newBuilder(networkResponse as Any as ResponseBuilder)).request(userRequest)

        // All three must hold: the flag, header 43141 matching the value sent in 43135 (case
        // ignored), and a response that promises a body.
        if (unwrapResponseBody && StringTable.decodeString(43136).equals(networkResponse.header(StringTable.decodeString(43141)), ignoreCase = true) && ChallengeHeaderParser.promisesBody(networkResponse)) {
            // A null body leaves the response as built above.
            networkResponse.getBody()?.let { responseBody ->
               var gzipSource = GzipSource(responseBody.source())
                // These headers describe the body as received, so they are dropped before the
                // repacked body replaces it.
                val strippedHeaders = networkResponse.getHeaders().newBuilder().removeAll(StringTable.decodeString(43141)).removeAll(StringTable.decodeString(43129)).build()
                responseBuilder.headers(strippedHeaders)
                val contentType = networkResponse.header(StringTable.decodeString(43128))
                // Length -1 marks the new body's size as unknown.
                var repackBody = StreamResponseBody(contentType, -1L, BufferUtil.toBuffer(gzipSource))
                if (responseBuilder !is ResponseBuilder) {
                    responseBuilder.body(repackBody)
                } else {
                    OkHttp3Instrumentation.body(responseBuilder, repackBody)
                }
            }
        }



        return responseBuilder.build()
    }

    /**Joins the [List] of cookies into a single [String] header value*/
    private fun buildCookieHeader(cookies: List<RequestConfig>): String {
        // Callers pass only non-empty lists. For cookies a=1 and b=2, the result is "a=1",
        // separator 43125, then "b=2".
        return buildString {
            cookies.forEachIndexed { index, cookie ->
                if (index > 0) append(StringTable.decodeString(43125))
                append(cookie.name()).append('=').append(cookie.value())
            }
        }
    }


}
