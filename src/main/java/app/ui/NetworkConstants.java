package app.ui;

/**
 * Holds values loaded from the string table when the class initializes.
 */
public final class NetworkConstants {
  public static final String endpoint = null;
  public static final boolean secure = false;
  public static final String version = null;

  // the field values are filled in from the string table
  static {
    StringTable.initStaticFields(NetworkConstants.class, 904);
  }
}
