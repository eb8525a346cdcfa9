/*
 * Holds the TLS version, cipher suite and local certificates of a handshake, and reads the peer
 * certificates lazily through a supplied function the first time they are needed. An
 * SSLPeerUnverifiedException from that function turns into an empty peer list. The principals come
 * from the first certificate of each list, and equals, hashCode and toString all read
 * peerCertificates, so any of them triggers that deferred read. Instances are built through a
 * single shared HandshakeFactory in the companion.
 */
package app.ui

import java.io.IOException
import java.security.Principal
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/**
 * A TLS handshake: protocol version, cipher suite and the certificates of both sides.
 */
class Handshake(
  val tlsVersion: TlsVersion,
  val cipherSuite: CipherSuite,
  val localCertificates: List<Certificate>,
  peerCertificatesFn: () -> List<Certificate>
) {
  /**
   * Kotlin's default lazy is synchronized, so a successful result is computed once and cached. Any
   * exception other than SSLPeerUnverifiedException reaches the caller uncached, and the next read
   * calls the function again.
   */
  private val peerCertificatesLazy = lazy {
    try {
      peerCertificatesFn()
    } catch (_: SSLPeerUnverifiedException) {
      listOf()
    }
  }

  /**
   * Reading this property forces the lazy block above, which may run the supplied function.
   */
  val peerCertificates: List<Certificate> by peerCertificatesLazy

  /**
   * These ERROR-level deprecated getters cannot be called from Kotlin, but their JvmName keeps
   * Java signatures such as tlsVersion() working.
   */
  @Deprecated(message = "moved to val", replaceWith = ReplaceWith("tlsVersion"), level = DeprecationLevel.ERROR)
  @JvmName("tlsVersion")
  fun getTlsVersionLegacy(): TlsVersion = tlsVersion

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith("cipherSuite"), level = DeprecationLevel.ERROR)
  @JvmName("cipherSuite")
  fun getCipherSuiteLegacy(): CipherSuite = cipherSuite

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith("peerCertificates"), level = DeprecationLevel.ERROR)
  @JvmName("peerCertificates")
  fun getPeerCertificatesLegacy(): List<Certificate> = peerCertificates

  /** Returns the subject principal of the first peer certificate, or null if there is none or it isn't X.509. */
  val peerPrincipal: Principal?
    get() = peerCertificates.firstOrNull().let { (it as? X509Certificate)?.subjectX500Principal }

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith("peerPrincipal"), level = DeprecationLevel.ERROR)
  @JvmName("peerPrincipal")
  fun getPeerPrincipalLegacy(): Principal? = peerPrincipal

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith("localCertificates"), level = DeprecationLevel.ERROR)
  @JvmName("localCertificates")
  fun getLocalCertificatesLegacy(): List<Certificate> = localCertificates

  /**
   * Returns the subject principal of the first local certificate, or null if there is none or it
   * isn't X.509.
   */
  val localPrincipal: Principal?
    get() {
      // An empty list gives null from firstOrNull, and the safe cast then keeps the result null
      // rather than throwing.
      return localCertificates.firstOrNull()
        .let { (it as? X509Certificate)?.subjectX500Principal }
    }

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith("localPrincipal"), level = DeprecationLevel.ERROR)
  @JvmName("localPrincipal")
  fun getLocalPrincipalLegacy(): Principal? = localPrincipal

  /**
   * Both sides' peer lists are read here, so comparing can trigger both lazy lookups. List
   * equality is order-sensitive, so the same certificates in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is Handshake &&
      other.tlsVersion == tlsVersion &&
      other.cipherSuite == cipherSuite &&
      other.peerCertificates == peerCertificates &&
      other.localCertificates == localCertificates
  }

  /**
   * It uses the same four fields as equals, so equal handshakes hash equally. For example, it
   * starts at 17 and becomes 527 plus the version's hash after the first step, and Int overflow
   * simply wraps.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + tlsVersion.hashCode()
    result = 31 * result + cipherSuite.hashCode()
    result = 31 * result + peerCertificates.hashCode()
    result = 31 * result + localCertificates.hashCode()
    return result
  }

  override fun toString(): String {
    // Each certificate becomes a short readable name rather than its full encoding.
    val peerCertificatesNames = peerCertificates.map { describeCertificate(it) }
    val localCertificatesNames = localCertificates.map { describeCertificate(it) }

    return buildString {
      // Fixed label texts come from StringTable and are placed between the values, and the literal
      // brace closes the text.
      append(StringTable.decodeString(7975))
      append(tlsVersion)
      append(StringTable.decodeString(7976))
      append(cipherSuite)
      append(StringTable.decodeString(7977))
      append(peerCertificatesNames)
      append(StringTable.decodeString(7978))
      append(localCertificatesNames)
      append('}')
    }
  }

  private fun describeCertificate(certificate: Certificate): String {
    // X.509 certificates show their subject name, and any other kind shows only its type string.
    return if (certificate is X509Certificate) certificate.subjectDN.toString()
    else certificate.type
  }

  companion object {
    /**
     * JvmField exposes this single factory to Java as a static field, and both helpers below go
     * through it.
     */
    @JvmField
    val factory = HandshakeFactory()

    /** Returns a handshake for `session`. */
    @JvmStatic
    @Throws(IOException::class)
    fun fromSession(session: SSLSession): Handshake = factory.handshakeOf(session)

    /**
     * Returns a new handshake with `tlsVersion`, `cipherSuite`, `peerCertificates`
     * and `localCertificates`.
     */
    @JvmStatic
    fun create(
      tlsVersion: TlsVersion,
      cipherSuite: CipherSuite,
      peerCertificates: List<Certificate>,
      localCertificates: List<Certificate>
    ): Handshake = factory.newHandshake(tlsVersion, cipherSuite, peerCertificates, localCertificates)
  }
}
