/*
 * Logs each stage of an HTTP call as one line per event: call start, proxy selection, DNS,
 * connect, TLS, request and response headers and bodies, cache outcomes, and the final end,
 * failure or cancel. Each callback builds its message from a StringTable prefix plus the event's
 * detail and passes it to log. log adds the milliseconds elapsed since callStart. startNanos is
 * the only state and only callStart sets it, so times are measured from the most recent callStart
 * on this instance.
 */
package app.ui

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Protocol

/** An HTTP event listener that prints human-readable logs */
internal class HttpEventLogger(private val logger: Logger3) : CallListener() {

    /**
     * Holds a System.nanoTime reading; it stays zero until the first callStart, so events before
     * then measure against zero.
     */
    private var startNanos: Long = 0L

    private fun log(message: String) {
        // The conversion truncates, so 2,999,999 ns gives 2 ms.
        val elapsedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos)
        // The line is a StringTable piece, the elapsed milliseconds, a second StringTable piece,
        // then the message, built in one StringBuilder and handed to logger.
        logger.log(StringBuilder(StringTable.decodeString(19084)).append(elapsedMs).append(StringTable.decodeString(19085)).append(message).toString())
    }

    override fun callStart(call: HttpCall) {
        // This runs before log, so the call-start line itself reports an elapsed time of 0 or
        // close to 0.
        startNanos = System.nanoTime()
        log(StringBuilder(StringTable.decodeString(19100)).append(call.request()).toString())
    }

    override fun proxySelectStart(call: HttpCall, url: HttpUrl) {
        log(StringBuilder(StringTable.decodeString(19135)).append(url).toString())
    }

    override fun proxySelectEnd(call: HttpCall, url: HttpUrl, proxies: List<Proxy>) {
        log(StringBuilder(StringTable.decodeString(19132)).append(proxies).toString())
    }

    override fun dnsStart(call: HttpCall, domainName: String) {
        log(StringBuilder(StringTable.decodeString(19128)).append(domainName).toString())
    }

    override fun dnsEnd(
        call: HttpCall,
        domainName: String,
        inetAddressList: List<InetAddress>,
    ) {
        log(StringBuilder(StringTable.decodeString(19125)).append(inetAddressList).toString())
    }

    override fun connectStart(
        call: HttpCall,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
    ) {
        // The socket address and the proxy are separated by a single space.
        log(StringBuilder(StringTable.decodeString(19115)).append(inetSocketAddress).append(' ').append(proxy).toString())
    }

    override fun secureConnectStart(call: HttpCall) {
        log(StringTable.decodeString(19166))
    }

    override fun secureConnectEnd(call: HttpCall, handshake: TlsHandshake?) {
        // handshake may be null, and StringBuilder.append then writes the text "null" instead of
        // failing.
        log(StringBuilder(StringTable.decodeString(19164)).append(handshake).toString())
    }

    override fun connectEnd(
        call: HttpCall,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) {
        // protocol is nullable and is appended the same way; the address and proxy are not logged
        // on this event.
        log(StringBuilder(StringTable.decodeString(19106)).append(protocol).toString())
    }

    override fun connectFailed(
        call: HttpCall,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) {
        // Only the protocol and the exception are logged, separated by a space; the address and
        // proxy are left out.
        log(StringBuilder(StringTable.decodeString(19111)).append(protocol).append(' ').append(ioe).toString())
    }

    override fun connectionAcquired(call: HttpCall, connection: HttpConnection) {
        log(StringBuilder(StringTable.decodeString(19118)).append(connection).toString())
    }

    override fun connectionReleased(call: HttpCall, connection: HttpConnection) {
        // Unlike connectionAcquired, this does not print the connection.
        log(StringTable.decodeString(19121))
    }

    override fun requestHeadersStart(call: HttpCall) {
        log(StringTable.decodeString(19147))
    }

    override fun requestHeadersEnd(call: HttpCall, request: HttpRequest) {
        // The request is not printed here, because its full text was already logged at callStart.
        log(StringTable.decodeString(19145))
    }

    override fun requestBodyStart(call: HttpCall) {
        log(StringTable.decodeString(19139))
    }

    override fun requestBodyEnd(call: HttpCall, byteCount: Long) {
        log(StringBuilder(StringTable.decodeString(19137)).append(byteCount).toString())
    }

    override fun requestFailed(call: HttpCall, ioe: IOException) {
        log(StringBuilder(StringTable.decodeString(19142)).append(ioe).toString())
    }

    override fun responseHeadersStart(call: HttpCall) {
        log(StringTable.decodeString(19159))
    }

    override fun responseHeadersEnd(call: HttpCall, response: Response3) {
        log(StringBuilder(StringTable.decodeString(19157)).append(response).toString())
    }

    override fun responseBodyStart(call: HttpCall) {
        log(StringTable.decodeString(19151))
    }

    override fun responseBodyEnd(call: HttpCall, byteCount: Long) {
        log(StringBuilder(StringTable.decodeString(19149)).append(byteCount).toString())
    }

    override fun responseFailed(call: HttpCall, ioe: IOException) {
        log(StringBuilder(StringTable.decodeString(19154)).append(ioe).toString())
    }

    override fun callEnd(call: HttpCall) {
        // The elapsed value in this line's prefix gives the total time since callStart.
        log(StringTable.decodeString(19095))
    }

    override fun callFailed(call: HttpCall, ioe: IOException) {
        log(StringBuilder(StringTable.decodeString(19098)).append(ioe).toString())
    }

    override fun canceled(call: HttpCall) {
        log(StringTable.decodeString(19102))
    }

    override fun satisfactionFailure(call: HttpCall, response: Response3) {
        log(StringBuilder(StringTable.decodeString(19162)).append(response).toString())
    }

    override fun cacheHit(call: HttpCall, response: Response3) {
        log(StringBuilder(StringTable.decodeString(19091)).append(response).toString())
    }

    override fun cacheMiss(call: HttpCall) {
        log(StringTable.decodeString(19093))
    }

    override fun cacheConditionalHit(call: HttpCall, cachedResponse: Response3) {
        // The line logs the cached response passed to this callback.
        log(StringBuilder(StringTable.decodeString(19088)).append(cachedResponse).toString())
    }
}
