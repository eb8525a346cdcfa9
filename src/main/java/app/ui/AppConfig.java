/*
 * Declares three public constants that StringTable.fillConstants populates from its table when the
 * class is first loaded.
 */
package app.ui;

public final class AppConfig {

    public static final String prefix = null;
    public static final boolean enabled = false;
    public static final String suffix = null;

    static {
        StringTable.fillConstants(AppConfig.class, 1226);
    }
    
}
