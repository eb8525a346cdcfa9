/*
 * Collects shared keys, default values and drawable resource ids as static fields. Its static
 * block passes the class and a number to StringTable.initFields.
 */
package app.ui;

public final class DefaultValues {
    public static final String KEY_TYPE = null;
    public static final String KEY_VALUE = null;
    public static final String DEFAULT_STRING = null;
    public static final boolean DEFAULT_FLAG = false;
    public static final int DEFAULT_INT = 0;
    public static final String KEY_NAME = null;
    // Moved from DefaultValues.kt, a second copy of this class.
    public static final long DEFAULT_A = 0L;
    public static final long DEFAULT_B = 0L;
    public static final String DEFAULT_C = null;
    public static final long DEFAULT_D = 0L;
    public static final long DEFAULT_E = 0L;

    // Drawables that ActionButton5 and the home screen read as DefaultValues.<name>.
    public static final int bg_button_blue = R.drawable.bg_button_blue;
    public static final int bg_button_orange = R.drawable.bg_button_orange;
    public static final int bg_button_red = R.drawable.bg_button_red;
    public static final int bg_button_transparent_blue = R.drawable.bg_button_transparent_blue;
    public static final int bg_button_transparent_orange = R.drawable.bg_button_transparent_orange;
    public static final int bq = R.drawable.bq;

    static {
        // Runs once, when the class is initialized, before other code reads any field that is not
        // a compile-time constant.
        StringTable.initFields(DefaultValues.class, 722);
    }
}
