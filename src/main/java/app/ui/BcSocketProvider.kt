package app.ui

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

/**
 * Provides the BouncyCastle socket adapter for BouncyCastle SSL sockets
 */
class BcSocketProvider : SslSocketSelector {
    /**
     * Checks if BouncyCastle is available for the given SSL socket
     * @param sslSocket The SSL socket to check against
     * @return True if BouncyCastle is supported and the socket is a BouncyCastle socket
     */
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        // Both checks are required: the platform flag and the socket's actual BouncyCastle type.
        return BcPlatform.isSupported && sslSocket is BCSSLSocket
    }

    /**
     * Returns the BouncyCastle socket adapter
     * @param sslSocket The SSL socket to adapt
     * @return BouncyCastle socket adapter
     */
    override fun selectSpec(sslSocket: SSLSocket): SocketAdapter {
        // A new adapter is returned on every call; the socket argument is not read.
        return BcSocketAdapter()
    }
}
