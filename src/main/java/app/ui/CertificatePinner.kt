/*
 * Verifies that a TLS peer's certificate chain holds at least one certificate whose hash matches a
 * pin configured for the hostname. check may first clean the chain. checkPins then picks the
 * host's pins through findMatchingPins and hashes each certificate only when a pin needs it. It
 * returns at the first match and otherwise throws SSLPeerUnverifiedException listing the
 * certificates and pins. The Builder turns pattern and pin strings into a pin set, and
 * withCertificateChainCleaner yields a pinner that differs only in its cleaner.
 */
package app.ui

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import okio.ByteString

/**
 * Checks peer certificate chains against the pins configured for a hostname.
 */
class CertificatePinner internal constructor(
	val pins: Set<CertificatePin>, certificateChainCleaner: CertificateChainCleaner? = null
) {

	/**
	 * When null, check uses the chain exactly as the peer sent it.
	 */
	val certificateChainCleaner: CertificateChainCleaner?

	init {
		this.certificateChainCleaner = certificateChainCleaner
	}

	/**
	 * Confirms that at least one of the certificates pinned for `hostname` is in `peerCertificates`. Does nothing if there are no certificates pinned for
	 * `hostname`.
	 */
	@Throws(SSLPeerUnverifiedException::class)
	fun check(hostname: String, peerCertificates: List<Certificate>) {
		checkPins(hostname) {
			// This lambda runs only after matching pins are found, so hosts without pins skip both
			// the cleaning and the cast.
			val cleanedPeerCertificates = certificateChainCleaner?.cleanChain(peerCertificates, hostname)
									?: peerCertificates
			// Every certificate must be an X509Certificate, or this cast throws
			// ClassCastException.
			cleanedPeerCertificates.map { it as X509Certificate }
		}
	}

	@Throws(SSLPeerUnverifiedException::class)
	internal fun checkPins(hostname: String, cleanedPeerCertificatesFn: () -> List<X509Certificate>) {
		val pins = findMatchingPins(hostname)
		// With no pin for this host, nothing is checked.
		if (pins.isEmpty()) return

		val peerCertificates = cleanedPeerCertificatesFn()

		for (peerCertificate in peerCertificates) {
			// Lazily compute the hashes for each certificate.
			var sha1: ByteString? = null
			// These are reset for each certificate, so each hash is computed at most once per
			// certificate: two certificates checked against three SHA-256 pins cost two hashes,
			// not six.
			var sha256: ByteString? = null

			pinsLoop@ for (pin in pins) {
				// Any algorithm other than the two handled here ends in an AssertionError.
				when (pin.algorithm) {
					StringTable.decodeString(22175) -> {
						sha256 = sha256 ?: certificatePins.sha256Hash(peerCertificate)
						if (pin.hash == sha256) return // Success!
					}
					StringTable.decodeString(22176) -> {
						sha1 = sha1 ?: certificatePins.sha1Hash(peerCertificate)
						if (pin.hash == sha1) return // Success!
					}
					else -> throw AssertionError(StringTable.decodeString(22177) + pin.algorithm)
				}
			}
		}

		// If we couldn't find a matching pin, format a nice exception.
		val message = buildString {
			// This is reached only when no certificate matched. It lists each peer certificate's
			// pin and subject, then the hostname and every pin that was tried.
			append(StringTable.decodeString(22178))
			for (peerCertificate in peerCertificates) {
				append(StringTable.decodeString(22179))
				append(certificatePins.pin(peerCertificate))
				append(StringTable.decodeString(22180))
				append(peerCertificate.subjectDN.name)
			}
			append(StringTable.decodeString(22181))
			append(hostname)
			append(StringTable.decodeString(22182))
			for (pin in pins) {
				append(StringTable.decodeString(22179))
				append(pin)
			}
		}
		throw SSLPeerUnverifiedException(message)
	}

	@Deprecated(message = "replaced with {@link #check(String, List)}.", replaceWith = ReplaceWith(expression = "check(hostname, peerCertificates.toList())"))
	@Throws(SSLPeerUnverifiedException::class)
	fun checkCertificates(hostname: String, vararg certificates: Certificate) {
		check(hostname, certificates.toList())
	}

	internal fun findMatchingPins(hostname: String): List<CertificatePin> {
		var result: List<CertificatePin> = emptyList()
		for (pin in pins) {
			if (pin.matchesHost(hostname)) {
				// A list is allocated only on the first match, so hosts without pins get the
				// shared empty list. After that, the cast below holds.
				if (result.isEmpty()) result = mutableListOf()
				(result as MutableList<CertificatePin>).add(pin)
			}
		}
		return result
	}

	/**
	 * Returns a certificate pinner that uses `certificateChainCleaner`.
	 */
	fun withCertificateChainCleaner(certificateChainCleaner: CertificateChainCleaner): CertificatePinner {
		// An equal cleaner returns this same instance.
		return if (this.certificateChainCleaner == certificateChainCleaner) this else CertificatePinner(pins,
																										certificateChainCleaner)
	}

	override fun equals(other: Any?): Boolean {
		return other is CertificatePinner &&
				other.pins == pins && other.certificateChainCleaner == certificateChainCleaner
	}

	override fun hashCode(): Int {
		var result = 37
		result = 41 * result + pins.hashCode()
		result = 41 * result + (certificateChainCleaner?.hashCode() ?: 0)
		return result
	}

	/** Builds a pinner from host patterns and the pins each one accepts. */
	class Builder {
		val pins = mutableListOf<CertificatePin>()

		fun add(pattern: String, vararg pins: String): Builder = apply {
			for (pin in pins) this.pins.add(CertificatePin(pattern, pin))
		}

		/**
		 * The pinner is built without a cleaner, and the set collapses equal pins that were added
		 * twice.
		 */
		fun build(): CertificatePinner = CertificatePinner(pins.toSet())
	}

	companion object {

		@JvmField
		val certificatePins = CertificatePins

		@JvmField
		val DEFAULT = Builder().build()

		/**
		 * Returns the pin for `certificate`.
		 */
		@JvmStatic
		fun pin(certificate: Certificate): String = certificatePins.pin(certificate)

		@JvmStatic
		fun sha256(certificate: X509Certificate): ByteString = certificatePins.sha256Hash(certificate)

		@JvmStatic
		fun sha1(certificate: X509Certificate): ByteString = certificatePins.sha1Hash(certificate)
	}
}
