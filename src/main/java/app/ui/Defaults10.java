/*
 * Static constants, whose class initializer passes the class and an index to
 * StringTable.initFields.
 */
package app.ui;

public final class Defaults10 {
    public static final String debugBuild = null;
    public static final String appToken = null;
    public static final String endpoint = null;
    public static final boolean sdkKey = false;

    static {
        StringTable.initFields(Defaults10.class, 520);
    }
}
