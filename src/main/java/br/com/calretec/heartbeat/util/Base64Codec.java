package br.com.calretec.heartbeat.util;

import android.util.Base64;

/**
 * Wraps android.util.Base64, using URL-safe, non-wrapped output by default.
 */
public class Base64Codec {

	private int defaultFlags = Base64.URL_SAFE | Base64.NO_WRAP;
	
	/**
	 * Encodes bytes into a Base64 string with default flags.
	 * @param raw array of bytes
	 * @return Base64 string
	 */
	public String encode(byte[] raw) {
		return encode(raw, defaultFlags);
	}

	/**
	 * Encodes bytes into a Base64 string using specified flags.
	 * @param raw array of bytes
	 * @param flags Base64 flags
	 * @return Base64 string
	 */
	public String encode(byte[] raw, int flags) {
		return Base64.encodeToString(raw, flags);
	}

	/**
	 * Decodes Base64 string with default flags.
	 * @param b64 Base64 string
	 * @return original bytes
	 */
	public byte[] decode(String b64) {
		return decode(b64, defaultFlags);
	}

	/**
	 * Decodes Base64 string using specified flags.
	 * @param b64 Base64 string
	 * @param flags Base64 flags
	 * @return original bytes
	 */
	public byte[] decode(String b64, int flags) {
		return Base64.decode(b64, flags);
	}
}
