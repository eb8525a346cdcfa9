/*
 * Holds three mutable static ints, loading the class passes it to StringTable.initStaticFields,
 * and nothing can instantiate it.
 */
package app.ui;

public final class Settings3 {
    public static int timeoutMillis;
    public static int maxRetries;
    public static int bufferSize;

    static {
        StringTable.initStaticFields(Settings3.class, 979);
    }

    private Settings3() {}
}
