/*
 * Holds attribute ids; loading the class calls StringTable.init for it, then sets styleableAttrs
 * to two fixed ids.
 */
package app.ui;

public final class AttrIds {
  public static int primaryAttr;

  public static int secondaryAttr;

  public static int[] styleableAttrs;

  static {
    StringTable.init(AttrIds.class, 1495);
    styleableAttrs = new int[] {
      2130969269, 
      2130969270
    };
  }

  private AttrIds() {
  }
}
