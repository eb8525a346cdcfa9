/*
 * Sends a request down the interceptor chain and loops until it can return a final response.
 * Transport failures are retried when shouldRetry allows. Each response goes to followUpRequest,
 * which may produce an authentication, redirect or retry request to send next. Every pass opens an
 * exchange with enterExchange and closes it with exitExchange, including on exceptions. Each
 * follow-up keeps the previous response, with its body removed, as its prior response, and the
 * loop stops after 20 follow-ups. Failures that were retried are attached as suppressed exceptions
 * when a later failure is finally thrown.
 */
package app.ui

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.Proxy
import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.text.Regex
import okhttp3.internal.connection.RouteException
import okhttp3.internal.http2.ConnectionShutdownException

class RetryFollowUpInterceptor(private val client: HttpClient) : RequestInterceptor {

    companion object {
        init {
            StringTable.register(RetryFollowUpInterceptor::class.java, 1823)
        }
    }

    override fun intercept(chain: TimeoutChain): Response3 {
        val realChain = chain as RealInterceptorChain
        var lessPriority: HttpRequest = realChain.request
        val call: Cancelable = realChain.call
        var followUpCount = 0
        var priorResponse: Response3? = null
        var recoveredFailures: List<IOException> = emptyList()
        // True for the first attempt and for each follow-up request, false for a resend after a
        // failure. It is passed to enterExchange on the next pass.
        var recoverable = true
        while (true) {
            call.enterExchange(lessPriority, recoverable)
            var response: Response3
            try {
                // Cancellation is checked before each attempt, so a canceled call is not sent
                // again.
                if (call.isCanceled()) {
                    throw IOException(StringTable.decodeString(43795))
                }
                try {
                    response = realChain.proceed(lessPriority)
                } catch (e: RouteException) {
                    // A route failure happens before the request is sent, so requestSent is false.
                    // The first connect error is thrown, carrying the earlier retried failures.
                    if (!shouldRetry(e.lastConnectException, call, lessPriority, false)) {
                        throw ByteUtil.withSuppressed(e.firstConnectException, recoveredFailures)
                    }
                    recoveredFailures = recoveredFailures + e.firstConnectException
                    call.exitExchange(true)
                    recoverable = false
                    continue
                } catch (e: IOException) {
                    // Only a ConnectionShutdownException counts as the request not having been
                    // sent.
                    val requestSent = e !is ConnectionShutdownException
                    if (!shouldRetry(e, call, lessPriority, requestSent)) {
                        throw ByteUtil.withSuppressed(e, recoveredFailures)
                    }
                    recoveredFailures = recoveredFailures + e
                    call.exitExchange(true)
                    recoverable = false
                    continue
                }
                // Earlier responses are chained with their bodies removed.
                if (priorResponse != null) {
                    response = response.newBuilder()
                            .priorResponse(OkHttp3Instrumentation.body(priorResponse.newBuilder(), null)
                                    .build())
                            .build()
                }
                val exchange = call.currentExchange()
                var followUp = followUpRequest(response, exchange)
                if (followUp == null) {
                    // No follow-up means this response is final. A duplex exchange first gets
                    // timeoutEarlyExit.
                    if (exchange != null && exchange.isDuplex()) {
                        call.timeoutEarlyExit()
                    }
                    call.exitExchange(false)
                    return response
                }
                var followUpBody = followUp.body
                // A one-shot body cannot be sent twice, so the current response is returned
                // instead of following up.
                if (followUpBody != null && followUpBody.isOneShot()) {
                    call.exitExchange(false)
                    return response
                }
                val responseBody = response.body
                if (responseBody != null) {
                    // The body of the response being replaced is closed before the next attempt.
                    ByteUtil.closeQuietly(responseBody)
                }
                val i = followUpCount + 1
                // Example: after 20 follow-ups followUpCount is 20, so the next one gives i = 21
                // and throws. At most 20 follow-ups are sent.
                if (i > 20) {
                    throw ProtocolException(
                            StringTable.decodeString(43794) + i)
                }

                lessPriority = followUp

                followUpCount = i
                priorResponse = response

                call.exitExchange(true)
                recoverable = true
            } catch (e: Throwable) {
                call.exitExchange(true)
                throw e
            }
        }
    }

    /**
     * Here recoverable carries requestSent from the caller. Example: a socket timeout before
     * sending passes every check and is retried. The same timeout after sending fails
     * isRecoverableIOException.
     */
    private fun shouldRetry(e: IOException, call: Cancelable, userRequest: HttpRequest, recoverable: Boolean): Boolean {
        if (!client.retryOnConnectionFailure()) {
            return false
        }
        if (recoverable && isRecoverableFailure(e, userRequest)) {
            return false
        }
        if (!isRecoverableIOException(e, recoverable)) {
            return false
        }
        if (!call.canRetry()) {
            return false
        }
        return true
    }

    /**
     * True when the request body is one-shot or the error is a FileNotFoundException. shouldRetry
     * refuses in that case only once the request was sent.
     */
    private fun isRecoverableFailure(e: IOException, userRequest: HttpRequest): Boolean {
        val body = userRequest.getBody()
        return body != null && body.isOneShot() || e is FileNotFoundException
    }

    /**
     * Protocol errors, handshake certificate failures and unverified peers are not retried.
     * Interruptions are retried only when they are socket timeouts before sending.
     */
    private fun isRecoverableIOException(e: IOException, recoverable: Boolean): Boolean {
        if (e is ProtocolException) {
            return false
        }
        if (e is InterruptedIOException) {
            return e is SocketTimeoutException && !recoverable
        }
        if (e is SSLHandshakeException && e.cause is CertificateException) {
            return false
        }
        return e !is SSLPeerUnverifiedException
    }

    /**
     * Returns the next request to send, or null to accept userResponse as final.
     */
    @Throws(IOException::class)
    private fun followUpRequest(userResponse: Response3, exchange: Exchange?): HttpRequest? {
        val route: Route2? = exchange?.getConnection()?.route()
        val responseCode = userResponse.getCode()
        val method = userResponse.getRequest().getMethod()
        // 307 and 308 go straight to followRedirect, as 300 to 303 do below.
        if (responseCode != 307 && responseCode != 308) {
            return when (responseCode) {
                401 -> client.authenticator().authenticate(route, userResponse)
                // 421 re-sends the same request only on the same route, after stopping connection
                // coalescing, and never with a one-shot body.
                421 -> {
                    val body = userResponse.getRequest().getBody()
                    if (body != null && body.isOneShot()) {
                        null
                    } else if (exchange == null || !exchange.isSameRoute()) {
                        null
                    } else {
                        exchange.getConnection().noCoalescedConnections()
                        userResponse.getRequest()
                    }
                }
                503 -> {
                    // A 503 is not retried after a prior 503, and otherwise only when Retry-After
                    // parses to 0. A missing header defaults to MAX_VALUE, so it is not retried.
                    val priorResponse = userResponse.getPriorResponse()
                    if (priorResponse != null && priorResponse.getCode() == 503) {
                        null
                    } else if (parseRetryAfter(userResponse, Integer.MAX_VALUE) == 0) {
                        userResponse.getRequest()
                    } else {
                        null
                    }
                }
                407 -> {
                    // Proxy authentication applies only to HTTP proxies; other proxy types throw.
                    if (route!!.getProxy().type() != Proxy.Type.HTTP) {
                        throw ProtocolException(
                                StringTable.decodeString(43789))
                    } else {
                        client.proxyAuthenticator().authenticate(route, userResponse)
                    }
                }
                // 408 is retried only if connection retries are enabled, the body is not one-shot,
                // the previous response was not also a 408, and Retry-After is absent (default 0)
                // or 0.
                408 -> {
                    if (!client.retryOnConnectionFailure()) {
                        return null
                    }
                    val body1 = userResponse.getRequest().getBody()
                    if (body1 != null && body1.isOneShot()) {
                        return null
                    }
                    val priorResponse1 = userResponse.getPriorResponse()
                    if (priorResponse1 != null && priorResponse1.getCode() == 408) {
                        return null
                    }
                    if (parseRetryAfter(userResponse, 0) > 0) {
                        return null
                    }
                    return userResponse.getRequest()
                }
                300, 301, 302, 303 -> followRedirect(userResponse, method)
                else -> null
            }
        } else {
            return followRedirect(userResponse, method)
        }
    }

    /**
     * Returns null if redirects are off, Location is missing or unresolvable, or the scheme
     * changes while followSslRedirects is false.
     */
    private fun followRedirect(userResponse: Response3, method: String): HttpRequest? {
        if (!client.followRedirects()) {
            return null
        }
        val location = userResponse.getHeader(StringTable.decodeString(43783))
        if (location == null) {
            return null
        }
        val locationUrl = userResponse.getRequest().getUrl().resolve(location)
        if (locationUrl == null) {
            return null
        }
        if (!(locationUrl.getScheme() == userResponse.getRequest().getUrl().getScheme() || client.followSslRedirects())) {
            return null
        }
        val requestBuilder = userResponse.getRequest().newBuilder()
        // For 307 and 308 the method and body are kept. Otherwise a method for which isNotRejected
        // is true becomes a fixed method with no body. Any other method keeps its name but keeps
        // its body only if isMatchingToken. Whenever the body is dropped, three headers go with
        // it.
        if (StatusChecker2.isNotExcluded(method)) {
            val responseCode = userResponse.getCode()
            val maintainBody = StatusChecker2.isMatchingToken(method) || responseCode == 308 || responseCode == 307
            if (!StatusChecker2.isNotRejected(method) || responseCode == 308 || responseCode == 307) {
                requestBuilder.method(method, if (maintainBody) userResponse.getRequest().getBody() else null)
            } else {
                requestBuilder.method(StringTable.decodeString(43784), null)
            }
            if (!maintainBody) {
                requestBuilder.removeHeader(StringTable.decodeString(43785))
                requestBuilder.removeHeader(StringTable.decodeString(43786))
                requestBuilder.removeHeader(StringTable.decodeString(43787))
            }
        }
        // Credentials are only kept when the redirect stays on the same origin.
        if (!ByteUtil.isSameOrigin(userResponse.getRequest().getUrl(), locationUrl)) {
            requestBuilder.removeHeader(StringTable.decodeString(43788))
        }
        // The rebuilt request targets the resolved Location URL.
        val redirectBuilder = requestBuilder.url(locationUrl)
        return OkHttp3Instrumentation.build(redirectBuilder)
    }

    /**
     * An absent header gives defaultDelay, and a value matching the pattern is parsed as an
     * integer. Anything else yields MAX_VALUE, which both callers treat as no retry.
     */
    private fun parseRetryAfter(userResponse: Response3, defaultDelay: Int): Int {
        val headerValue = userResponse.getHeader(StringTable.decodeString(43790))
                ?: return defaultDelay
        return if (Regex(StringTable.decodeString(43791)).matches(headerValue))
            Integer.parseInt(headerValue)
        else
            Integer.MAX_VALUE
    }
}
