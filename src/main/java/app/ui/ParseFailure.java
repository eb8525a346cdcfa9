package app.ui;

/**
 * Passes the message to BaseFailure and adds no state.
 */
public class ParseFailure extends BaseFailure {
  public ParseFailure(String message) {
    super(message);
  }
}
