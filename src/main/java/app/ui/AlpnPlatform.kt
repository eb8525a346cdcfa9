/*
 * Adds ALPN to OkHttp's Platform by writing the requested protocol names into a socket's SSL
 * parameters and reading back the negotiated name. The companion object decides once, when it is
 * first initialized, whether ALPN is supported, and that answer is then reused.
 */
package app.ui

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

open class AlpnPlatform : Platform() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // The parameters object is changed and then assigned back, because setting the array on it
        // alone does not reach the socket.
        val sslParameters = sslSocket.sslParameters
        sslParameters.applicationProtocols = alpnProtocolNames(protocols).toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        try {
            val protocol = sslSocket.applicationProtocol
            // A null result and one particular string value both mean no protocol was agreed, and
            // both are reported as null.
            if (protocol == null || protocol == StringTable.decodeString(3597)) return null
            return protocol
        } catch (e: UnsupportedOperationException) {
            return null
        }
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager {
        throw UnsupportedOperationException(StringTable.decodeString(3599))
    }

    companion object {
        // A known version decides alone; otherwise probe for the socket method
        private val alpnSupported: Boolean = run {
            val version = System.getProperty(StringTable.decodeString(3591))?.toIntOrNull()
            if (version != null) {
                // For example, 11 gives true and 8 gives false; the method probe runs only when
                // the property is missing or not an integer.
                version >= 9
            } else {
                try {
                    // Only whether the method exists matters here; it is never called.
                    SSLSocket::class.java.getMethod(StringTable.decodeString(3592))
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
            }
        }

        fun isAlpnSupported(): Boolean = alpnSupported
    }
}
