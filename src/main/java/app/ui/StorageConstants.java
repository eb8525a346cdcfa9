/*
 * The string fields are declared null; the static block hands this class to StringTable.initFields
 * at class load.
 */
package app.ui;

public final class StorageConstants {

  public static final String SESSION_TOKEN = null;
  public static final String SESSION_KEY = null;
  public static final boolean TRACKING_ENABLED = false;

  static {
    StringTable.initFields(StorageConstants.class, 641);
  }
}
