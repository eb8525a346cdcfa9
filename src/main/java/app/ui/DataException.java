/*
 * ReportException subtype that only forwards its message to the parent constructor.
 */
package app.ui;

public class DataException extends ReportException {

  public DataException(String str) {
    super(str);
  }
}
