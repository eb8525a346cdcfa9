/*
 * Holds two mutable static ints and registers this class with StringTable when it is first loaded.
 */
package app.ui;

public final class Constants16 {
    public static int valueA;
    public static int valueB;

    static {
        StringTable.loadStrings(Constants16.class, 1437);
    }

    private Constants16() {
    }
}
