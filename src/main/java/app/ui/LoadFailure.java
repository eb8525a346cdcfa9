package app.ui;

/**
 * Carries only a message and adds no state to ReportException.
 */
public class LoadFailure extends ReportException {
    public LoadFailure(String msg) {
        super(msg);
    }
}
