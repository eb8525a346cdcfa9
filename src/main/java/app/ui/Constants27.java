/*
 * Holds a false debug flag and three key fields set to null; loading the class calls
 * StringTable.init for it.
 */
package app.ui;

public final class Constants27 {
  public static final boolean DEBUG_ENABLED = false;

  public static final String FIRST_KEY = null;

  public static final String SECOND_KEY = null;

  public static final String THIRD_KEY = null;

  static {
    StringTable.init(Constants27.class, 6);
  }
}
