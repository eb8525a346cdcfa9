/*
 * Builds Handshake values in two ways: from a live TLS session, or from parts the caller gives.
 * Both copy the certificate lists, and both pass the peer list as a lambda that returns the copy.
 * The file also names the route address type ClientAddress.
 */
package app.ui

import java.io.IOException
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/** Makes [Handshake]s, from a TLS session or from their parts. */
class HandshakeFactory {

    /** The handshake of [session]; its peer certificates are read when first asked for. */
    @Throws(IOException::class)
    fun handshakeOf(session: SSLSession): Handshake {
        // checkNotNull throws an IllegalStateException on a null suite, before any name mapping.
        val cipherSuiteString = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
        // The two all-NULL suites are refused with an IOException. Any other name is mapped by
        // CipherSuite.forJavaName.
        val cipherSuite = when (cipherSuiteString) {
            "TLS_NULL_WITH_NULL_NULL", "SSL_NULL_WITH_NULL_NULL" ->
                throw IOException("cipherSuite == $cipherSuiteString")
            else -> CipherSuite.forJavaName(cipherSuiteString)
        }
        val tlsVersionString = checkNotNull(session.protocol) { "tlsVersion == null" }
        // A session that reports the protocol NONE is refused the same way.
        if (tlsVersionString == "NONE") throw IOException("tlsVersion == NONE")
        val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

        // If the peer is unverified, the peer list becomes empty instead of the call failing.
        val peerCertificatesCopy = try {
            session.peerCertificates.toImmutableCertificates()
        } catch (_: SSLPeerUnverifiedException) {
            listOf()
        }
        // The lambda only returns the list read above and never touches the session again.
        return Handshake(tlsVersion, cipherSuite, session.localCertificates.toImmutableCertificates()) {
            peerCertificatesCopy
        }
    }

    fun newHandshake(
        tlsVersion: TlsVersion,
        cipherSuite: CipherSuite,
        peerCertificates: List<Certificate>,
        localCertificates: List<Certificate>,
    ): Handshake {
        // Both lists are copied, so later changes to the caller's lists do not reach the
        // handshake.
        val peerCertificatesCopy = peerCertificates.toList()
        return Handshake(tlsVersion, cipherSuite, localCertificates.toList()) { peerCertificatesCopy }
    }

    /**
     * A null array, such as a side that presented no certificates, gives an empty list.
     */
    private fun Array<out Certificate>?.toImmutableCertificates(): List<Certificate> =
        if (this != null) ByteUtil.immutableListOf(*this) else emptyList()
}

/** The address of a route, under the name its callers use. */
typealias ClientAddress = Address2
