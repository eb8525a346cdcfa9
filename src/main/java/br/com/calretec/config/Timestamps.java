package br.com.calretec.config;

/**
 * Holder for four long timestamps with no validation. A field that was never set reads as 0, so
 * unset and zero look the same.
 */
public class Timestamps {
	private long updatedAt;
	private long createdAt;
	private long startedAt;
	private long endedAt;

	public long getStartedAt() {
		return startedAt;
	}

	public void setStartedAt(long startedAt) {
		this.startedAt = startedAt;
	}

	public long getEndedAt() {
		return endedAt;
	}

	public void setEndedAt(long endedAt) {
		this.endedAt = endedAt;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}
}
