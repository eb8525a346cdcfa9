/*
 * Holds three public static constants, and loading the class passes it to
 * StringTable.initStaticFields with a fixed number.
 */
package app.ui;

public final class DefaultsConfig {
    public static final String defaultKey = null;
    public static final String defaultValue = null;
    public static final boolean defaultEnabled = false;

    static {
        StringTable.initStaticFields(DefaultsConfig.class, 1110);
    }
}
