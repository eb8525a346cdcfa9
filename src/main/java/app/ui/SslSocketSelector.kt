/*
 * Contract for checking whether an SSL socket matches and choosing its SocketAdapter.
 */
package app.ui

import javax.net.ssl.SSLSocket

interface SslSocketSelector {

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun selectSpec(socket: SSLSocket): SocketAdapter
}
