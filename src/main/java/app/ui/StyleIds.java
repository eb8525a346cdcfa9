/*
 * Holds three int style ids that StringTable.initFields fills in on class load.
 */
package app.ui;

public final class StyleIds {
  public static int STYLE_A;

  public static int STYLE_B;

  public static int STYLE_C;

  static {
    StringTable.initFields(StyleIds.class, 922);
  }

  private StyleIds() {
  }
}
