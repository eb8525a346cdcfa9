/*
 * Non-instantiable holder of one static int; its static initializer calls
 * StringTable.loadStaticFields on this class.
 */
package app.ui;

public final class ErrorCodes {
  public static int code;

  static {
    StringTable.loadStaticFields(ErrorCodes.class, 1691);
  }

  private ErrorCodes() {
  }
}
