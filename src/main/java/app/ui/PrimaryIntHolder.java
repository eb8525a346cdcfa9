package app.ui;

public final class PrimaryIntHolder {
  public static int valueOne;
  public static int valueTwo;
  public static int valueThree;

  static {
    // Fields stay zero until class initialization runs this, which happens before any field read.
    StringTable.initFields(PrimaryIntHolder.class, 295);
  }

  private PrimaryIntHolder() {
    // Unused constructor, this class is just a container for constants
  }
}
