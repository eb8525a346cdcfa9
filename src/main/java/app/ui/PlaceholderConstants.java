/*
 * Holds two string constants and a flag, and passes the class with a numeric key to
 * StringTable.initFields when it is loaded.
 */
package app.ui;

public final class PlaceholderConstants {

    public static final String placeholderName = null;
    public static final String placeholderValue = null;
    public static final boolean debugEnabled = false;

    static {
        StringTable.initFields(PlaceholderConstants.class, 1244);
    }
}
