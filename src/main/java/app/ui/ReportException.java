package app.ui;

/**
 * The error that CrashReporter2 builds from a native crash code, logs and hands to the default
 * handler. Each code has its own subclass.
 */
public class ReportException extends RuntimeException {

    public ReportException(String message) {
        super(message);
    }
}
