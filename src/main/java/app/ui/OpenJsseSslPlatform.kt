/*
 * Plugs the OpenJSSE security provider into OkHttp's Platform hook, so TLS contexts, the default
 * trust manager and ALPN handling come from that provider. Contexts and trust managers are built
 * from one provider instance held per platform object. Sockets from any other implementation fall
 * back to the base Platform behaviour. isAvailable tells callers whether the provider's class can
 * be found before they use this platform.
 */
package app.ui

import java.security.KeyStore
import java.security.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.openjsse.net.ssl.OpenJSSE

class OpenJsseSslPlatform constructor() : Platform() {
    private val provider: Provider = OpenJSSE()

    override fun newSSLContext(): SSLContext =
        SSLContext.getInstance(StringTable.decodeString(25323), provider)

    override fun platformTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm(), provider
        )
        // A null KeyStore makes the factory use its default trust material.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Exactly one X509 trust manager is accepted; any other result throws, with the array's
        // contents added to the message.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException(
                StringTable.decodeString(25327) + trustManagers.contentToString()
            )
        }
        return trustManagers[0] as X509TrustManager
    }

    /**
     * Getting a trust manager from an existing socket factory is not supported, so every call
     * throws.
     */
    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager =
        throw UnsupportedOperationException(StringTable.decodeString(25329))

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (sslSocket is org.openjsse.javax.net.ssl.SSLSocket) {
            val sslParameters = sslSocket.sslParameters
            // Only OpenJSSE parameters offer the ALPN setter; with any other parameter type the
            // socket is left untouched.
            if (sslParameters is org.openjsse.javax.net.ssl.SSLParameters) {
                // Turns OkHttp protocols into ALPN names in the order given.
                val orderedProtocols: List<String> = Platform.alpnProtocolNames(protocols)
                sslParameters.applicationProtocols = orderedProtocols.toTypedArray()
                sslSocket.sslParameters = sslParameters
            }
        } else {
            super.configureTlsExtensions(sslSocket, hostname, protocols)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (sslSocket is org.openjsse.javax.net.ssl.SSLSocket) {
            // Null, or a value equal to one table string, is reported as null, meaning no
            // negotiated protocol.
            sslSocket.applicationProtocol.takeIf {
                it != null && it != StringTable.decodeString(25322)
            }
        } else {
            super.getSelectedProtocol(sslSocket)
        }
    }

    companion object {
        /**
         * Computed once when the companion is initialised; passing false finds the class without
         * running its static initialiser.
         */
        val isAvailable: Boolean = try {
            Class.forName(
                StringTable.decodeString(25317), false, this::class.java.classLoader
            )
            true
        } catch (_: ClassNotFoundException) {
            false
        }
    }
}
