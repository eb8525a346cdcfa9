/*
 * Defines a listener for the stages of an HTTP call: start, end and failure, DNS, proxy selection,
 * connect, secure connect, request and response headers and bodies, cache, and acquiring and
 * releasing a connection. Every hook is open with an empty body, so a subclass overrides only the
 * stages it cares about.
 */
package app.ui

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.Protocol

/**
 * Abstract only so that it must be subclassed; there are no abstract members to implement.
 */
abstract class CallListener {
    open fun callStart(call: HttpCall) {}

    open fun onSecureConnectEnd(call: HttpCall, response: Response3) {}

    open fun onRequestHeadersEnd(call: HttpCall, request: HttpRequest) {}

    open fun onResponseHeadersStart(call: HttpCall) {}

    open fun onRequestFailed(call: HttpCall, ioe: IOException) {}

    open fun onDnsEnd(call: HttpCall, domainName: String, inetAddressList: List<InetAddress>) {}

    open fun onCacheWrite(call: HttpCall) {}

    open fun onConnectStart(call: HttpCall, socket: InetSocketAddress, proxy: Proxy) {}

    open fun onResponseFailed(call: HttpCall, ioe: IOException) {}

    open fun requestBodyEnd(call: HttpCall, byteCount: Long) {}

    open fun onConnectEnd(
        call: HttpCall,
        socket: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
    }

    open fun onRequestHeadersStart(call: HttpCall, stream: SocketHolder) {}

    open fun onProxySelectEnd(call: HttpCall, url: HttpUrl, proxies: List<Proxy>) {}

    /**
     * Receives the same socket and proxy as onConnectStart, plus the failure; protocol may be
     * null.
     */
    open fun onConnectFailed(call: HttpCall, socket: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {}

    open fun onSecureConnectStart(call: HttpCall) {}

    open fun onResponseBodyEnd(call: HttpCall, response: Response3) {}

    open fun onResponseBodyStart(call: HttpCall) {}

    open fun onConnectionReleased(call: HttpCall, response: Response3) {}

    open fun onCacheResponse(call: HttpCall) {}

    open fun onByteCountRead(call: HttpCall, byteCount: Long) {}

    open fun callEnd(call: HttpCall) {}

    open fun callFailed(call: HttpCall, ioe: IOException) {}

    open fun onConnectionAcquired(call: HttpCall, connection: Response3) {}

    open fun onDnsStart(call: HttpCall, domainName: String) {}

    open fun onRequestBodyStart(call: HttpCall, stream: SocketHolder) {}

    open fun onCacheMiss(call: HttpCall) {}

    open fun onEvent(call: HttpCall) {}

    open fun onProxySelectStart(call: HttpCall, url: HttpUrl) {}

    open fun onResponseHeadersEnd(call: HttpCall, handshake: Handshake?) {}

    companion object {
        @JvmField
        val NONE: CallListener = object : CallListener() {
        }
    }
}
