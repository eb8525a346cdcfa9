/*
 * Adapts platform X509TrustManagerExtensions to a CertificateChainCleaner: cleanChain checks the
 * peer chain against the hostname and turns failures into SSLPeerUnverifiedException. Equality and
 * hashing follow the wrapped trust manager's identity.
 */
package app.ui

import android.net.http.X509TrustManagerExtensions

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerWrapper(
    private val trustManager: X509TrustManager,
    private val x509TrustManagerExtensions: X509TrustManagerExtensions) : CertificateChainCleaner() {

    // Lets the platform trust manager verify the chain and returns the trusted chain it built
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            @Suppress("UNCHECKED_CAST")
            val x509Certificates: Array<X509Certificate> = (chain as List<X509Certificate>).toTypedArray()
            return x509TrustManagerExtensions.checkServerTrusted(x509Certificates, StringTable.get(33898), hostname)
        } catch (e: CertificateException) {
            // Keeps the CertificateException as the cause while reporting the failure as the
            // declared SSLPeerUnverifiedException.
            val ssl = SSLPeerUnverifiedException(e.message)
            ssl.initCause(e)
            throw ssl
        }

    }

    override fun equals(other: Any?): Boolean {
        // Reference equality on the trust manager, so wrappers around one instance are equal even
        // when their extensions objects differ.
        return (other is TrustManagerWrapper) && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        // Identity hash matches the === check in equals.
        return System.identityHashCode(trustManager)
    }

    companion object
}
