package app.ui;

/**
 * Not instantiable. The fields hold values loaded from the string table at class initialization.
 */
public final class LayoutDefaults {
  public static int defaultWidth;
  public static int defaultHeight;

  // the field values are filled in from the string table
  static {
    StringTable.initStaticFields(LayoutDefaults.class, 1700);
  }

  private LayoutDefaults() {
  }
}
