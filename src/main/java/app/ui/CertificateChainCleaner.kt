/*
 * Abstract step that maps a peer certificate chain and hostname to a cleaned chain;
 * implementations may throw SSLPeerUnverifiedException.
 */
package app.ui

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

abstract class CertificateChainCleaner {

    companion object

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>
}
