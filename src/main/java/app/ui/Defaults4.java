/*
 * Holds constant defaults (null keys, debug off) and registers the class with StringTable on load.
 */
package app.ui;

public final class Defaults4 {
    public static final String prefKey = null;

    public static final boolean debugEnabled = false;

    public static final String cacheKey = null;

    static {
        StringTable.register(Defaults4.class, 494);
    }
}
