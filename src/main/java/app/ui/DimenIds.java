package app.ui;

/**
 * Non-instantiable holder whose fields are filled when the class loads.
 */
public final class DimenIds {
  public static int valueA;
  public static int valueB;

  // The deposit flow's navigation graph, which SignInActivity inflates.
  public static int navGraph = R.xml.deposit_graph;

  static {
    // Both fields get their values at run time during class initialization.
    StringTable.loadStaticFields(DimenIds.class, 477);
  }

  private DimenIds() {
  }
}
