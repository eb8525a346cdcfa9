/*
 * Adapts SSL sockets through a single inner adapter that the selector picks the first time it
 * supports a socket. Matching always asks the selector directly. Configuring and reading the
 * protocol do nothing, or return null, until that inner adapter exists.
 */
package app.ui

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class SocketAdapterDelegate(
    private val adapterFactory: SslSocketSelector,
) : SocketAdapter {

    private var cachedAdapter: SocketAdapter? = null

    /**
     * Reports support for every platform and leaves the per-socket decision to matchesSocket.
     */
    override fun isSupported(): Boolean = true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return adapterFactory.isSupported(sslSocket)
    }

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        resolveDelegate(sslSocket)
            ?.configureSocket(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return resolveDelegate(sslSocket)
            ?.getSelectedProtocol(sslSocket)
    }

    // Creates the delegate once, from the first socket the factory supports
    @Synchronized
    private fun resolveDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // The lock keeps two threads from both calling selectSpec.
        if (cachedAdapter == null && adapterFactory.isSupported(sslSocket)) {
            cachedAdapter = adapterFactory.selectSpec(sslSocket)
        }
        return cachedAdapter
    }
}
