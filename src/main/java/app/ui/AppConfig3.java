package app.ui;

/** Values filled in by {@link StringTable} when the class loads. */
public final class AppConfig3 {
    public static final String primaryValue = null;
    public static final boolean cacheEnabled = false;
    public static final String secondaryValue = null;
    public static final String tertiaryValue = null;

    static {
        // The null and false initializers are only placeholders; the real values come from this
        // call.
        StringTable.initFields(AppConfig3.class, 1130);
    }
}
