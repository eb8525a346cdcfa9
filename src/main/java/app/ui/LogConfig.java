/*
 * Declares three logging constants that StringTable.fillConstants assigns when the class is
 * initialised.
 */
package app.ui;

public final class LogConfig {

    public static final boolean debugEnabled = false;
    public static final String defaultTag = null;
    public static final String fallbackTag = null;

    static {
        StringTable.fillConstants(LogConfig.class, 749);
    }

}
