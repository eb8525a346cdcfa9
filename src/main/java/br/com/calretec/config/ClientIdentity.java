package br.com.calretec.config;

import java.util.Calendar;

import app.ui.StringTable;

/**
 * createdAt is taken when the object is built, not when the identity was first seen.
 */
public class ClientIdentity {
	private long createdAt = Calendar.getInstance().getTimeInMillis();
	private String rawId;
	private String hash;
	private String salt;

	/**
	 * Any null argument becomes the same decoded default string, so the getters never return null.
	 */
	public ClientIdentity(String rawId, String hash, String salt) {
		String defaultValue = StringTable.decodeString(32054);
		this.rawId = rawId == null ? defaultValue : rawId;
		this.hash = hash == null ? defaultValue : hash;
		this.salt = salt == null ? defaultValue : salt;
	}

	public String getSalt() {
		return salt;
	}

	public String getHash() {
		return hash;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	/**
	 * Applies a regex replacement from the string table on every call. The result is not cached.
	 */
	public String getNormalizedId() {
		String pattern = StringTable.decodeString(32055);
		String replacement = StringTable.decodeString(32056);
		return rawId.replaceAll(pattern, replacement);
	}

	/**
	 * Subclasses can be equal. Objects match when normalized id, hash and salt match and their
	 * creation times are at most 3000 ms apart. For example, 1000 and 3900 differ by 2900 and
	 * match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (!ClientIdentity.class.isAssignableFrom(obj.getClass())) {
			return false;
		}

		ClientIdentity other = (ClientIdentity) obj;
		if (!this.getNormalizedId().equals(other.getNormalizedId())) {
			return false;
		} else if (!this.getHash().equals(other.getHash())) {
			return false;
		} else if (!this.getSalt().equals(other.getSalt())) {
			return false;
		}

		long createdAtDiff = this.getCreatedAt() - other.getCreatedAt();
		long toleranceMs = 3000L;
		return Math.abs(createdAtDiff) <= toleranceMs;
	}
}
