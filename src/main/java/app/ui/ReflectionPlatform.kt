/*
 * OkHttp Platform that drives protocol negotiation through static methods passed in by reflection.
 * configureTlsExtensions installs a dynamic proxy on the socket that implements the client and
 * server provider types. getSelectedProtocol reads the negotiated protocol back from that proxy's
 * handler, and afterHandshake removes the proxy. Any reflective failure is rethrown as an
 * AssertionError.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * Platform that configures protocol negotiation on SSL sockets through reflectively looked-up
 * methods and a proxy of the client and server provider classes.
 */
class ReflectionPlatform(
    private val putMethod: Method, private val getMethod: Method,
    private val removeMethod: Method, private val clientProviderClass: Class<*>,
    private val serverProviderClass: Class<*>
) : Platform() {

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?, protocols: List<Protocol>
    ) {
        // Turns the Protocol values into the name strings the negotiation proxy offers.
        val platformProtocols = alpnProtocolNames(protocols)
        try {
            // The receiver is null because these methods are static, and the proxy is keyed to
            // this socket.
            putMethod.invoke(
                null, sslSocket, Proxy.newProxyInstance(
                    Platform::class.java.classLoader,
                    arrayOf(
                        clientProviderClass,
                        serverProviderClass
                    ),
                    ProtocolNegotiationProxy(platformProtocols)
                )
            )
        } catch (e: InvocationTargetException) {
            throw AssertionError(StringTable.decodeString(23747), e)
        } catch (e: IllegalAccessException) {
            throw AssertionError(StringTable.decodeString(23747), e)
        }
    }

    override fun afterHandshake(socket: SSLSocket) {
        try {
            // Detaches the socket's provider once the handshake is done.
            removeMethod.invoke(null, socket)
        } catch (e: IllegalAccessException) {
            throw AssertionError(StringTable.decodeString(23745), e)
        } catch (e: InvocationTargetException) {
            throw AssertionError(StringTable.decodeString(23745), e)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val proxy: ProtocolNegotiationProxy
        try {
            // getMethod must return the proxy installed earlier. A non-proxy makes
            // getInvocationHandler throw, and a foreign handler fails the cast.
            proxy = (Proxy.getInvocationHandler(getMethod.invoke(null, socket))
                ?: throw NullPointerException(StringTable.decodeString(23753)))
                as ProtocolNegotiationProxy
            // The proxy is still open but the peer chose no protocol, so it logs and returns null.
            if (!proxy.closed && proxy.selectedProtocol == null) {
                log(StringTable.decodeString(23752))
                return null
            }
            // A closed proxy also yields null, and otherwise the peer's choice is returned.
            return if (proxy.closed) null else proxy.selectedProtocol
        } catch (e: InvocationTargetException) {
            throw AssertionError(StringTable.decodeString(23750), e)
        } catch (e: IllegalAccessException) {
            throw AssertionError(StringTable.decodeString(23750), e)
        }
    }

    companion object
}
