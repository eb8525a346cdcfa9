package app.ui;

/**
 * How the delay between retries of a tracking task grows.
 */
public enum BackoffPolicy {
	LINEAR,
	EXPONENTIAL
}
