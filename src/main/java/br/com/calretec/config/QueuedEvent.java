package br.com.calretec.config;

/**
 * Payload string plus the time it was queued. Both stay unset until their setters run.
 */
public class QueuedEvent {
	private String payload;
	private long queuedAt;

	public String getPayload() {
		return payload;
	}

	public void setQueuedAt(long queuedAt) {
		this.queuedAt = queuedAt;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public long getQueuedAt() {
		return queuedAt;
	}
}
