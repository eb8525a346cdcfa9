/*
 * Declares constants set to false, null and zero, then calls StringTable.initFields with this
 * class and 714 when the class is loaded.
 */
package app.ui;

public final class Constants18 {

    public static final boolean ENABLED = false;
    public static final String NAME = null;
    public static final String TAG = null;
    public static final String LABEL = null;
    public static final int DEFAULT_VALUE = 0;

    static {
        StringTable.initFields(Constants18.class, 714);
    }

}
