/*
 * Four public mutable static ints; first use of the class runs
 * StringTable.initClass(IntFlags.class, 13).
 */
package app.ui;

public final class IntFlags {
    public static int flagA;

    public static int flagB;

    public static int flagC;

    public static int flagD;

    static {
        StringTable.initClass(IntFlags.class, 13);
    }

    private IntFlags() {
    }
}
