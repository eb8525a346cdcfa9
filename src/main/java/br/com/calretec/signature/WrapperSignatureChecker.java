/*
 * Variant of SignatureChecker that takes its certificate from a SignatureWrapper instead of
 * PackageManager. It reuses the parent's fingerprinting, issuer lookup and trust checks unchanged.
 * buildResult differs only in tagging the SignatureInfo with type 2.
 */
package br.com.calretec.signature;

import android.content.Context;
import android.content.pm.Signature;

import app.ui.StringTable;

import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.heartbeat.wrapper.SignatureWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Signature verification implementation that delegates certificate
 * retrieval to a {@link SignatureWrapper}.
 */
public class WrapperSignatureChecker extends SignatureChecker {

	private final SignatureWrapper wrapper;
	private final OFDException errorHandler;

	/**
	 * @param sig    Wrapper providing the certificate
	 * @param reader Error-reporting utility
	 */
	public WrapperSignatureChecker(SignatureWrapper sig,
								   Context ctx,
								   OFDException reader) {
		super(ctx, reader);
		this.wrapper      = sig;
		this.errorHandler = reader;
	}

	@Override
	public SignatureInfo buildResult(Signature sig) {
		SignatureInfo info = new SignatureInfo();
		info.setFormattedFingerprint(getFingerprintFormatted(sig));
		info.setHexFingerprint(getFingerprintHex(sig));
		info.setIssuer(getIssuerName(sig));
		info.setType(2);
		return info;
	}

	@Override
	public Signature[] getSignatures() {
		try {
			List<Signature> sigs = new ArrayList<>();

			// When the wrapper has no signature, the result is an empty array rather than null,
			// and allMatch treats both as untrusted.
			if(wrapper.getSignature() != null) {
				sigs.add(wrapper.getSignature());
			}

			return sigs.toArray(new Signature[0]);
		}
		catch(Exception ex) {
			// Any exception is reported and null is returned, the same no-certificate result the
			// parent gives.
			errorHandler.reportException(ex,StringTable.decodeString(24378));
			return (Signature[])null;
		}
	}
}
