/*
 * Orders a peer's certificates into a signing chain starting at the first one. Each step prefers a
 * trusted issuer from issuerLookup, else searches the remaining peer certificates with isIssuedBy,
 * removing each match so it is used once. Building ends at a self-signed trusted issuer, at a dead
 * end after some trusted issuer, or with SSLPeerUnverifiedException.
 */
package app.ui

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

class CertificateChainBuilder(
    private val issuerLookup: CertificateTransformer,
) : CertificateChainCleaner() {
    override fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate> {
        val deque = ArrayDeque<Certificate>(chain)
        val constructed = mutableListOf<Certificate>()
        // An empty chain makes removeFirst throw NoSuchElementException.
        constructed.add(deque.removeFirst())
        var foundTrustedIssuer = false

        // Follow at most nine signers before giving up.
        outer@ for (depth in 0 until 9) {
            val current = constructed[constructed.size - 1] as X509Certificate
            val derivedIssuer = issuerLookup.transform(current)
            if (derivedIssuer != null) {
                // When the lookup returns the leaf itself, it is not added a second time.
                if (constructed.size > 1 || current != derivedIssuer) {
                    constructed.add(derivedIssuer)
                }
                // A self-signed trusted certificate completes the chain.
                if (isIssuedBy(derivedIssuer, derivedIssuer)) {
                    return constructed
                }
                // A trusted issuer that is not self-signed is kept, and the loop still looks for
                // its signer.
                foundTrustedIssuer = true
                continue
            }

            // Otherwise look for the signer among the certificates the peer sent.
            val iterator = deque.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as X509Certificate
                if (isIssuedBy(current, candidate)) {
                    iterator.remove()
                    constructed.add(candidate)
                    continue@outer
                }
            }

            // A chain that already reached a trusted issuer is returned even though its top signer
            // is unknown.
            if (foundTrustedIssuer) {
                return constructed
            }
            throw SSLPeerUnverifiedException(StringTable.decodeString(22946) + current)
        }

        throw SSLPeerUnverifiedException(StringTable.decodeString(22947) + constructed)
    }

    private fun isIssuedBy(signed: X509Certificate, ca: X509Certificate): Boolean {
        if (signed.issuerDN != ca.subjectDN) return false
        // A certificate other than itself may only be signed by a CA certificate.
        if (signed != ca && ca.basicConstraints < 0) return false
        // verify throws on a bad signature or an unusable key, and either case counts as not
        // issued.
        return try {
            signed.verify(ca.publicKey)
            true
        } catch (e: GeneralSecurityException) {
            false
        }
    }

    /**
     * Equality and hash rest on issuerLookup alone.
     */
    override fun hashCode(): Int = issuerLookup.hashCode()

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CertificateChainBuilder && other.issuerLookup == issuerLookup)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0

        init {
            StringTable.decodeString(CertificateChainBuilder::class.java, 1122)
        }

        @JvmField
        val chainCompanion = CertificateChainBuilder.Companion
    }
}
