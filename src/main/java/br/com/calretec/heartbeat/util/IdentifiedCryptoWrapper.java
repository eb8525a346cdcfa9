/*
 * Adds identity-keyed encryption on top of CryptoWrapper.
 */
package br.com.calretec.heartbeat.util;

import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.identity.AppIdentity;

/**
 * Encapsulates the AppIdentity usage into CryptoWrapper calls.
 */
public class IdentifiedCryptoWrapper extends CryptoWrapper {
	
	private AppIdentity identity;
	
	public IdentifiedCryptoWrapper(MidCrypt crypt, Base64Codec base64, AppIdentity identity) {
		super(crypt, base64);
		this.identity = identity;
	}
	
	public String encryptWithIdentity(byte[] data) {
		// The key string is the identity's prefix followed by its suffix. It is passed as the
		// certificate, so the output is URL-safe, unwrapped Base64.
		final String signer = identity.getKeyPrefix() + identity.getKeySuffix();
		return super.encryptToBase64(data, signer);
	}
}
