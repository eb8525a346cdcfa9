/*
 * Three static int dimension fields; loading the class calls StringTable.initStatics with this
 * class.
 */
package app.ui;

public final class DimenIds2 {
    public static int firstDimen;
    public static int secondDimen;
    public static int thirdDimen;

    static {
        StringTable.initStatics(DimenIds2.class, 1176);
    }

    private DimenIds2() {
    }
}
