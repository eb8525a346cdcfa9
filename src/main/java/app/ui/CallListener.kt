package app.ui

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.Protocol

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs and
 * ignores the rest.
 */
abstract class CallListener {
    open fun callStart(call: Call2) {}

    open fun onSecureConnectEnd(call: Call2, response: Response3) {}

    open fun onRequestHeadersEnd(call: Call2, request: HttpRequest) {}

    open fun onResponseHeadersStart(call: Call2) {}

    open fun onRequestFailed(call: Call2, ioe: IOException) {}

    open fun onDnsEnd(call: Call2, domainName: String, inetAddressList: List<InetAddress>) {}

    open fun onCacheWrite(call: Call2) {}

    open fun onConnectStart(call: Call2, socket: InetSocketAddress, proxy: Proxy) {}

    open fun onResponseFailed(call: Call2, ioe: IOException) {}

    open fun requestBodyEnd(call: Call2, byteCount: Long) {}

    /**
     * protocol is nullable, so overrides must handle a call that ends with no protocol.
     */
    open fun onConnectEnd(
        call: Call2,
        socket: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
    }

    open fun onRequestHeadersStart(call: Call2, stream: SocketHolder) {}

    open fun onProxySelectEnd(call: Call2, url: HttpUrl, proxies: List<Proxy>) {}

    open fun onConnectFailed(call: Call2, socket: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {}

    open fun onSecureConnectStart(call: Call2) {}

    open fun onResponseBodyEnd(call: Call2, response: Response3) {}

    open fun onResponseBodyStart(call: Call2) {}

    open fun onConnectionReleased(call: Call2, response: Response3) {}

    open fun onCacheResponse(call: Call2) {}

    open fun onByteCountRead(call: Call2, byteCount: Long) {}

    open fun callEnd(call: Call2) {}

    open fun callFailed(call: Call2, ioe: IOException) {}

    open fun onConnectionAcquired(call: Call2, connection: Response3) {}

    open fun onDnsStart(call: Call2, domainName: String) {}

    open fun onRequestBodyStart(call: Call2, stream: SocketHolder) {}

    open fun onCacheMiss(call: Call2) {}

    open fun onEvent(call: Call2) {}

    open fun onProxySelectStart(call: Call2, url: HttpUrl) {}

    open fun onResponseHeadersEnd(call: Call2, handshake: Handshake?) {}

    companion object {
        @JvmField
        val NONE: CallListener = object : CallListener() {
        }
    }
}
