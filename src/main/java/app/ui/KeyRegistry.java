/*
 * Holds four public, mutable static ints that stay 0 until assigned. Loading the class registers
 * it with StringTable under index 756.
 */
package app.ui;

public final class KeyRegistry {
    public static int firstKey;
    public static int secondKey;
    public static int thirdKey;
    public static int fourthKey;

    static {
        StringTable.initClass(KeyRegistry.class, 756);
    }

    private KeyRegistry() {
    }
}
