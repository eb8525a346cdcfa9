package app.ui;

public final class TertiaryIntHolder {
  public static int valueOne;

  public static int valueTwo;

  public static int valueThree;

  public static int valueFour;

  static {
    // All four fields are set here during class initialization, before any read.
    StringTable.initFields(TertiaryIntHolder.class, 633);
  }

  private TertiaryIntHolder() {
    // Unused constructor, this class is just a container for constants
  }
}
