/*
 * Holds five int ids that StringTable.initFields fills in when the class is first loaded.
 */
package app.ui;

public final class ResourceIds2 {
  public static int COLOR_A;

  public static int COLOR_B;

  public static int COLOR_C;

  public static int COLOR_D;

  public static int COLOR_E;

  static {
    StringTable.initFields(ResourceIds2.class, 28);
  }

  private ResourceIds2() {
  }
}
