/*
 * Runnable that, when run, throws a new RuntimeException whose message includes the stored
 * request's key and whose cause is the stored exception.
 */
package app.ui;

public final class ErrorRethrower implements Runnable {
  final StoredRequest request;
  final RuntimeException cause;

  ErrorRethrower(StoredRequest request, RuntimeException cause) {
    this.request = request;
    this.cause = cause;
  }

  @Override
  public void run() {
    throw new RuntimeException(StringTable.decodeString(41558) + request.key() + StringTable.decodeString(41559), cause);
  }
}
