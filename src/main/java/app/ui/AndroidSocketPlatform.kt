/*
 * Wraps TLS sockets through Android's SSLSockets API. It reports which sockets the API handles,
 * turns on session tickets, sets the application protocol (ALPN) names on a socket, and reads back
 * the protocol that was selected. The whole adapter is gated on API level 29 or later.
 */
package app.ui

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

class AndroidSocketPlatform : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol?.takeIf { it != decodeString(38485) }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol?>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            // The protocol names are set on the socket's parameters, and the changed parameters
            // are then written back to the socket.
            sslParameters.applicationProtocols =
                Platform.protocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException is rethrown as an IOException, so callers only need to
            // handle one type of failure.
            throw IOException(decodeString(38483), iae)
        }
    }

    override fun isSupported(): Boolean = Companion.isSupported()

    companion object {
        // SSLSockets is only available from API 29 on
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 29
    }
}
