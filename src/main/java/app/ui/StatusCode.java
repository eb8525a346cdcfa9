package app.ui;

/**
 * The status a remote service reports to {@link RemoteServiceProxy2}; the code it hands in is the
 * ordinal here.
 */
public enum StatusCode {
    STATUS_OK,
    STATUS_SERVICE_UNAVAILABLE,
    STATUS_FEATURE_NOT_SUPPORTED
}
