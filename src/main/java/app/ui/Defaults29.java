/*
 * Holds null name and label defaults and a false enabled flag; loading the class calls
 * StringTable.loadStrings.
 */
package app.ui;

public final class Defaults29 {

    public static final String defaultName = null;
    public static final String defaultLabel = null;
    public static final boolean defaultEnabled = false;

    static {
        StringTable.loadStrings(Defaults29.class, 999);
    }
}
