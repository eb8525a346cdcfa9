package br.com.calretec.heartbeat.util;

import br.com.calretec.heartbeat.crypto.MidCrypt;

/**
 * Simplifies and abstracts the MidCrypt calls by unifying binary and text data
 * interfaces, also encapsulating the Base64 codec.
 */
public class CryptoWrapper {
	
	private MidCrypt crypt;
	private Base64Codec base64;
	
	public CryptoWrapper(MidCrypt crypt, Base64Codec base64) {
		this.crypt = crypt;
		this.base64 = base64;
	}
	
	public Boolean verify(byte[] data, String certificate, byte[] signature) {
		return (0 == crypt.verify(data, certificate, signature));

	}

	/** 
	 * Encrypts a string using a certificate string.
	 * @return the ciphertext string
	 */
	public String encryptString(String text, String certificate) {
		return crypt.encryptText(text, certificate);
	}

	/** 
	 * Encrypts a byte array data using a certificate string.
	 * @return URL-safe Base64 string of the ciphertext
	 */
	public String encryptToBase64(byte[] data, String certificate) {
		return base64.encode(crypt.encrypt(data, certificate));
	}

	/** 
	 * Encrypts a byte array data using a certificate bytes.
	 * @return byte array of the ciphertext
	 */
	public byte[] encryptBytes(byte[] data, byte[] cert) {
		return crypt.encryptWithCertificateBytes(data, cert);
	}
	
	/** 
	 * Decrypts a byte array data using a certificate string.
	 * @return byte array of the decrypted data
	 */
	public byte[] decryptBytes(byte[] data, String certificate) {
		return crypt.decrypt(data, certificate);
	}
	
}
