package app.ui;

/**
 * Holds values loaded from the string table when the class initializes.
 */
public final class FeatureFlags {
  public static final boolean enabled = false;
  public static final String primaryText = null;
  public static final String secondaryText = null;

  // the field values are filled in from the string table
  static {
    StringTable.initStaticFields(FeatureFlags.class, 1253);
  }
}
