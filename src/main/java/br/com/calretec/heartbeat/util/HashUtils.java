/*
 * Computes digests with two algorithms named in the string table and renders them as lowercase
 * hex. The byte methods return an empty array when their algorithm is unavailable. The hex methods
 * fall back to fixed table strings on any exception.
 */
package br.com.calretec.heartbeat.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ui.StringTable;

/**
 * Contains cryptographic helper methods.
 */
public class HashUtils {

	/**
	 * Converts byte array to Hex string.
	 * @param in array of bytes
	 * @return Hex string 
	 */
	public String toHex(byte[] in) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < in.length; ++i) {
			// Masking with 0xff maps negative bytes into 0..255. Single-digit values get a leading
			// zero so each byte is exactly two characters; for example, 0x0a gives "0a" and -1
			// gives "ff".
			String hex = Integer.toHexString(((int) in[i] & 0xff));
			if (hex.length() == 1) // fill the 0
				sb.append('0');
			sb.append(hex);
		}
		return sb.toString();
	}

	public String digestHex(byte[] data) {
		String digest;
		try {
			digest = toHex(digest2(data));
		} catch (Exception e) {
			digest = StringTable.decodeString(43726);
		}
		return digest;
	}

	public byte[] digest2(byte[] data) {
		byte[] digest;
		try {
			MessageDigest sha = MessageDigest.getInstance(StringTable.decodeString(43727));
			digest = sha.digest(data);
		} catch (NoSuchAlgorithmException e) {
			// An empty digest reaches toHex as an empty string, not as the hex method's fallback
			// text.
			digest = new byte[] {};
		}
		return digest;
	}

	public String digestAlternateHex(byte[] data) {
		String digest;
		try {
			digest = toHex(digestAlternate(data));
		} catch (Exception e) {
			digest = StringTable.decodeString(43728);
		}
		return digest;
	}

	public byte[] digestAlternate(byte[] data) {
		byte[] digest;
		try {
			MessageDigest sha = MessageDigest.getInstance(StringTable.decodeString(43729));
			digest = sha.digest(data);
		} catch (NoSuchAlgorithmException e) {
			digest = new byte[] {};
		}
		return digest;
	}
	
}
