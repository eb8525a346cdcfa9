package app.ui;

/**
 * Passes the message to ReportException and adds no state.
 */
public class ParseFailure extends ReportException {
  public ParseFailure(String message) {
    super(message);
  }
}
