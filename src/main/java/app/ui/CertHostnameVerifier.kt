/*
 * Decides whether a TLS peer certificate covers the host being connected to. verify rejects
 * non-ASCII hosts, takes the first peer certificate and passes it to matchesHost. matchesHost
 * sends IP literals to an exact comparison of normalized addresses, and every other host to
 * DNS-name matching that allows one leading wildcard. Both paths read subject alternative names
 * through getAltNamesOfType, where type 7 is iPAddress and type 2 is dNSName in X.509 GeneralName.
 * The object keeps no mutable state.
 */
package app.ui

import okio.utf8Size
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * Verifies a hostname against the subject alternative names of the peer certificate.
 */
object CertHostnameVerifier : HostnameVerifier {

    private const val DEFAULT_INDEX = 0
    private const val DEFAULT_FLAGS = 0

    init {
        StringTable.registerClass(CertHostnameVerifier::class.java, 1316)
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        // A host with any multi-byte character is rejected before the certificate is read.
        return if (isAscii(host)) {
            try {
                // Index 0 is the peer's own certificate, the one that names the server; an
                // unverified session throws SSLPeerUnverifiedException, an SSLException, and so
                // yields false.
                val certificate = session.peerCertificates[DEFAULT_INDEX]
                matchesHost(host, certificate as X509Certificate)
            } catch (e: SSLException) {
                false
            }
        } else {
            false
        }
    }

    fun matchesHost(host: String, certificate: X509Certificate): Boolean {
        return if (ByteUtil.isIpAddress(host)) {
            matchesIpAddress(host, certificate)
        } else {
            matchesDnsName(host, certificate)
        }
    }

    /** Returns true if one of the IP address entries of [certificate] matches [ip]. */
    private fun matchesIpAddress(ip: String, certificate: X509Certificate): Boolean {
        val normalizedHost = HostNormalizer.normalizeHost(ip)
        // The host and each entry pass through the same normalization, so they are compared in one
        // form.
        return getAltNamesOfType(certificate, 7).any { normalizedHost == HostNormalizer.normalizeHost(it) }
    }

    /** Returns true if one of the DNS name entries of [certificate] matches [dns]. */
    private fun matchesDnsName(dns: String, certificate: X509Certificate): Boolean {
        // Only the host is lowercased here; matchesWildcard lowercases the certificate name, so
        // ASCII matching ignores case.
        val normalizedHost = asciiToLowercase(dns)
        return getAltNamesOfType(certificate, 2).any { matchesWildcard(normalizedHost, it) }
    }

    private fun asciiToLowercase(host: String): String = if (isAscii(host)) host.lowercase(Locale.US) else host

    // True when every character of the string is encoded in a single UTF-8 byte.
    private fun isAscii(host: String): Boolean = host.length == host.utf8Size().toInt()

    /**
     * Empty host or name, or either one starting with hostSuffix or ending with rejectedSuffix,
     * fails at once. Both sides then get hostSuffix appended when it is absent, so a name with it
     * and a name without it compare equal.
     */
    private fun matchesWildcard(host: String?, name: String?): Boolean {
        if (host.isNullOrEmpty()) return false
        val hostSuffix = StringTable.decodeString(38464)
        if (host.startsWith(hostSuffix)) return false
        val rejectedSuffix = StringTable.decodeString(38465)
        if (host.endsWith(rejectedSuffix) || name.isNullOrEmpty() || name.startsWith(hostSuffix) || name.endsWith(rejectedSuffix)) return false

        val hostWithSuffix = if (host.endsWith(hostSuffix)) host else host + hostSuffix
        val nameWithSuffix = asciiToLowercase(if (name.endsWith(hostSuffix)) name else name + hostSuffix)

        // With no wildcard marker in the name, only exact equality counts.
        if (!nameWithSuffix.contains(StringTable.decodeString(38466))) return hostWithSuffix == nameWithSuffix

        val patternPrefix = StringTable.decodeString(38467)
        // The pattern must begin with patternPrefix and hold no '*' after index 0, so only one
        // leading wildcard is accepted.
        if (!nameWithSuffix.startsWith(patternPrefix) || nameWithSuffix.indexOf('*', 1) != -1) return false
        if (hostWithSuffix.length < nameWithSuffix.length) return false
        // A pattern that is only the prefix has no fixed part to match against and is refused.
        if (patternPrefix == nameWithSuffix) return false

        val suffix = nameWithSuffix.substring(1)
        if (!hostWithSuffix.endsWith(suffix)) return false

        val suffixStartIndexInHost = hostWithSuffix.length - suffix.length
        // The wildcard covers exactly one label. For example, if the suffix starts at index 5 of
        // the host, characters 0 to 4 must contain no '.'.
        return suffixStartIndexInHost <= 0 || hostWithSuffix.lastIndexOf('.', suffixStartIndexInHost - 1) == -1
    }

    /**
     * IP entries come first, followed by DNS names.
     */
    fun getSubjectHostnames(certificate: X509Certificate): List<String> {
        val ipAddresses = getAltNamesOfType(certificate, 7)
        val dnsNames = getAltNamesOfType(certificate, 2)
        return ipAddresses + dnsNames
    }

    /**
     * Java reports each entry as a list holding an Integer type and a value, which is a String for
     * types 2 and 7. A null collection or a parse error gives an empty list, so matching then
     * returns false.
     */
    private fun getAltNamesOfType(certificate: X509Certificate, type: Int): List<String> {
        return try {
            certificate.subjectAlternativeNames
                ?.filter { it != null && it.size >= 2 && (it[0] as? Int) == type }
                ?.mapNotNull { it[1] as String? }
                ?: emptyList()
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }
}
