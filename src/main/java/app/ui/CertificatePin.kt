/*
 * Parses a host pattern and an algorithm-prefixed base64 pin, throwing IllegalArgumentException on
 * malformed input. matchesHost chooses between two wildcard rules and exact equality by the
 * normalized pattern's prefix. matchesCertificate compares the stored hash with the certificate's
 * hash for the stored algorithm.
 */
package app.ui

import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import java.security.cert.X509Certificate

class CertificatePin(
  pattern: String,
  pin: String
) {
  /** The normalized host name or pattern that this pin matches. */
  val hostPattern: String
  /** The pinning algorithm. */
  val algorithm: String
  /** The hash of the pinned certificate, computed with [algorithm]. */
  val hash: ByteString

  init {
    // A pattern passes if it starts with one prefix that does not occur again from index 1, starts
    // with a second prefix that does not occur again from index 2, or contains a third token
    // nowhere.
    if (!((pattern.startsWith(StringTable.decodeString(31602)) && pattern.indexOf(
            StringTable.decodeString(31603), 1) == -1)
        || (pattern.startsWith(StringTable.decodeString(31604)) && pattern.indexOf(
            StringTable.decodeString(31605), 2) == -1)
        || pattern.indexOf(StringTable.decodeString(31606), 0) == -1)) {
      throw IllegalArgumentException(StringTable.decodeString(31615) + pattern)
    }
    // A null result from normalization also rejects the pattern, so hostPattern is never null.
    this.hostPattern = HostNormalizer.normalizeHost(pattern) ?: throw IllegalArgumentException(
        StringTable.decodeString(31614) + pattern)

    // The hash follows a fixed-length algorithm prefix.
    if (pin.startsWith(StringTable.decodeString(31607))) {
      algorithm = StringTable.decodeString(31610)
      hash = pin.substring(5).decodeBase64() ?: throw IllegalArgumentException(
          StringTable.decodeString(31608) + pin)
    } else if (pin.startsWith(StringTable.decodeString(31611))) {
      algorithm = StringTable.decodeString(31612)
      hash = pin.substring(7).decodeBase64() ?: throw IllegalArgumentException(
          StringTable.decodeString(31608) + pin)
    } else {
      throw IllegalArgumentException(StringTable.decodeString(31613) + pin)
    }
  }

  fun matchesHost(host: String): Boolean {
    return when {
      hostPattern.startsWith((StringTable.decodeString(31620))) -> {
        // The pattern's first three characters are skipped. For example, a 12-character pattern
        // gives suffixLength 9, so a 15-character host must end with those 9 characters and have
        // '.' at index 5, unless the host is exactly the suffix.
        val suffixLength = hostPattern.length - 3
        val prefixLength = host.length - suffixLength
        host.regionMatches(host.length - suffixLength, hostPattern, 3, suffixLength) &&
            (prefixLength == 0 || host[prefixLength - 1] == '.')
      }
      hostPattern.startsWith((StringTable.decodeString(31621))) -> {
        // For example, with a pattern of length 10 and a host of length 14, host[5..13] must equal
        // pattern[1..9], and host[0..4] must contain no '.'.
        host.regionMatches(
            host.length - hostPattern.length + 1, hostPattern, 1, hostPattern.length - 1) &&
            host.lastIndexOf('.', host.length - hostPattern.length) == -1
      }
      else -> host == hostPattern
    }
  }

  fun matchesCertificate(certificate: X509Certificate): Boolean {
    // An unmatched algorithm returns false instead of throwing.
    return when (algorithm) {
      (StringTable.decodeString(31617)) -> hash == CertificatePins.sha1Hash(certificate)
      (StringTable.decodeString(31618)) -> hash == CertificatePins.sha256Hash(certificate)
      else -> false
    }
  }

  override fun toString(): String = algorithm + "/" + hash.base64()

  override fun equals(other: Any?) = other is CertificatePin &&
      hostPattern == other.hostPattern &&
      algorithm == other.algorithm &&
      hash == other.hash

  /**
   * Hashes the same three fields that equals compares, so equal pins get equal hash codes.
   */
  override fun hashCode(): Int {
    var result = hostPattern.hashCode()
    result = 31 * result + algorithm.hashCode()
    result = 31 * result + hash.hashCode()
    return result
  }
}
