package app.ui;

public final class DefaultValues {
    public static final String KEY_TYPE = null;
    public static final String KEY_VALUE = null;
    public static final String DEFAULT_STRING = null;
    /**
     * DEFAULT_FLAG and DEFAULT_INT are compile-time constants, so callers always see false and 0.
     */
    public static final boolean DEFAULT_FLAG = false;
    public static final int DEFAULT_INT = 0;
    public static final String KEY_NAME = null;

    static {
        StringTable.initFields(DefaultValues.class, 722);
    }
}
