package app.ui;

/**
 * Non-instantiable holder whose fields are filled when the class loads.
 */
public final class DimenIds {
  public static int valueA;
  public static int valueB;

  static {
    // Both fields get their values at run time during class initialization.
    StringTable.loadStaticFields(DimenIds.class, 477);
  }

  private DimenIds() {
  }
}
