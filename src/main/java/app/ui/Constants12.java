/*
 * Declares shared constants; when the class initializes, it hands itself to
 * StringTable.loadStaticStrings.
 */
package app.ui;

public final class Constants12 {
  public static final boolean DEBUG_ENABLED = false;

  public static final String KEY_PREFIX = null;

  public static final String TAG = null;

  static {
    StringTable.loadStaticStrings(Constants12.class, 212);
  }
}
