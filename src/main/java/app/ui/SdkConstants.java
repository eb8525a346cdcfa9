/*
 * The string fields are declared null; the static block passes this class and a number to
 * StringTable.initFields when the class loads.
 */
package app.ui;

public final class SdkConstants {

  public static final String DEFAULT_TOKEN = null;
  public static final String DEFAULT_KEY = null;
  public static final String SDK_NAME = null;
  public static final boolean DEBUG_ENABLED = false;

  static {
    StringTable.initFields(SdkConstants.class, 1398);
  }
}
