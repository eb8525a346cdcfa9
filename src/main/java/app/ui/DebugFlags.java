/*
 * Holds constant debug defaults, and its static block loads this class's entries into StringTable
 * when the class initializes.
 */
package app.ui;

public final class DebugFlags {
    public static final boolean debugEnabled = false;
    public static final String defaultLabel = null;
    public static final String defaultTag = null;

    static {
        StringTable.loadStrings(DebugFlags.class, 880);
    }
}
