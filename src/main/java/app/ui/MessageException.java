package app.ui;

/**
 * A crash report that carries only its message, the base of AppException.
 */
public class MessageException extends ReportException {

    public MessageException(String message) {
        super(message);
    }
}
