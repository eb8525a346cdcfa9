package app.ui;

public final class SecondaryIntHolder {
  public static int valueOne;

  public static int valueTwo;

  static {
    // Both fields are filled here when the class initializes, before their first read.
    StringTable.initFields(SecondaryIntHolder.class, 1406);
  }

  private SecondaryIntHolder() {
    // Unused constructor, this class is just a container for constants
  }
}
