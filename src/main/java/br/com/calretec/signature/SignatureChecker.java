/*
 * Reads the app's own signing certificates from PackageManager, computes two fingerprint strings
 * for each, and grants trust only when every certificate matches a known list. isTrusted checks
 * the built-in KnownSignatures list first and then the caller's list. A certificate matches if
 * either of its fingerprint strings is present in the list. buildResult packages one certificate's
 * fingerprints and issuer into a SignatureInfo tagged with type 1.
 */
package br.com.calretec.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.ui.StringTable;

import br.com.calretec.heartbeat.util.DefaultIdProvider;
import br.com.calretec.heartbeat.utils.OFDException;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Standard signature verification implementation that reads signing
 * certificates from the platform's PackageManager.
 */
public class SignatureChecker implements SignatureSource {

	private OFDException errorHandler;
	private Context      context;

	/**
	 * @param ctx    Application context for PackageManager access
	 * @param reader Error-reporting utility
	 */
	public SignatureChecker(Context ctx, OFDException reader) {
		this.context      = ctx;
		this.errorHandler = reader;
	}

	/**
	 * Returns true if every installed certificate matches a known fingerprint
	 * in either of the two fingerprint forms.
	 */
	private boolean allMatch(Signature[] sigs, List<String> hashes) {
		// Null or empty inputs yield false, so having no certificates or no reference list never
		// counts as a match.
		if (hashes == null || hashes.isEmpty())  return false;
		if (sigs == null || sigs.length == 0)    return false;

		for (Signature s : sigs) {
			String hex = getFingerprintHex(s);
			String fmt = getFingerprintFormatted(s);

			// Both fingerprint methods return null on failure, and a null then matches only if the
			// list itself contains null.
			if (!hashes.contains(hex) && !hashes.contains(fmt)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public SignatureInfo buildResult(Signature sig) {
		SignatureInfo info = new SignatureInfo();
		info.setFormattedFingerprint(getFingerprintFormatted(sig));
		info.setHexFingerprint(getFingerprintHex(sig));
		info.setIssuer(getIssuerName(sig));
		info.setType(1);  // 1 = extracted locally from PackageManager
		return info;
	}

	@Override
	public boolean isTrusted(Signature[] signatures, List<String> hashList) {
		// First check against built-in known signatures
		KnownSignatures known = new KnownSignatures(new DefaultIdProvider());
		// A mismatch here is not final, because the caller's list gets a second chance below.
		boolean trusted = allMatch(signatures, known.getHashes());

		// Fall back to the given list
		if (!trusted) {
			trusted = allMatch(signatures, hashList);
		}

		return trusted;
	}

	@Override
	public Signature[] getSignatures() {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info  = pm.getPackageInfo(
					context.getPackageName(),
					PackageManager.GET_SIGNATURES
			);

			// A missing or empty certificate array is reported as null, and allMatch treats that
			// as untrusted.
			if (info == null || info.signatures == null || info.signatures.length == 0) {
				return null;
			}

			return info.signatures;
		} catch (PackageManager.NameNotFoundException e) {
			errorHandler.reportException(e, StringTable.decodeString(24357));
		}

		return null;
	}

	/**
	 * Extract the Distinguished Name of the certificate issuer.
	 */
	public String getIssuerName(Signature s) {
		byte[] sigBytes = s.toByteArray();
		ByteArrayInputStream in = new ByteArrayInputStream(sigBytes);
		try {
			CertificateFactory certFactory = CertificateFactory.getInstance(StringTable.decodeString(24358));
			X509Certificate cert = (X509Certificate) certFactory
					.generateCertificate(in);
			return cert.getIssuerDN().getName();
		} catch (CertificateException e) {
			errorHandler.reportException(e, StringTable.decodeString(24359));
		}

		// When the certificate cannot be parsed, the error is reported and this fallback string is
		// returned instead of an exception.
		return StringTable.decodeString(24360);
	}

	public String getFingerprintFormatted(Signature s) {
		try {
			MessageDigest md = MessageDigest.getInstance(StringTable.decodeString(24361));
			md.update(s.toByteArray());
			StringBuilder hex = new StringBuilder();
			for (byte b : md.digest()) {
				// Each digest byte goes through the table's format pattern, and the joined text is
				// upper-cased. List entries therefore match only if they are upper case too.
				hex.append(String.format(StringTable.decodeString(24362), b));
			}
			return hex.toString().toUpperCase();
		} catch (Exception e) {
			// Any failure, such as an unknown digest algorithm, yields null rather than an
			// exception.
			return null;
		}
	}

	public String getFingerprintHex(Signature sig) {
		try {
			MessageDigest md = MessageDigest.getInstance(StringTable.decodeString(24363));
			md.update(sig.toByteArray());

			StringBuffer fp = new StringBuffer();
			byte[] hashBytes = md.digest();

			for (byte b : hashBytes) {
				// Adding 256 forces three hex digits, so dropping the first keeps two with any
				// leading zero. For example, byte 0x0A gives 10+256=266, which is "10a", then
				// "0a"; byte -1 gives 255+256=511, which is "1ff", then "ff".
				fp.append(Integer.toString((b & 255) + 256, 16).substring(1));
			}

			return fp.toString().toUpperCase();
		}
		catch (Exception e) {
			return null;
		}
	}
}
