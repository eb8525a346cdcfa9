package app.ui

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.JvmStatic
import okio.ByteString
import okio.ByteString.Companion.toByteString

object CertificatePins {
    /**
     * Retorna o sha256 do wrapper do bloco do certificado.
     */
    @JvmStatic
    fun sha256Hash(certificate: X509Certificate): ByteString =
        certificate.publicKey.encoded.toByteString().sha256()

    /**
     * Retorna o sha1 wrapper do bloco do certificado.
     */
    @JvmStatic
    fun sha1Hash(certificate: X509Certificate): ByteString =
        certificate.publicKey.encoded.toByteString().sha1()

    @JvmStatic
    fun pin(certificate: Certificate): String {
        // Only X509 certificates expose the key hashed below; anything else throws
        // IllegalArgumentException.
        require(certificate is X509Certificate) { StringTable.decodeString(14756) }
        // The pin is a fixed prefix plus the base64 SHA-256 of the encoded public key, not of the
        // whole certificate.
        return StringTable.decodeString(14755) + sha256Hash(certificate).base64()
    }
}
