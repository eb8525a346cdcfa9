package app.ui;

/** Values filled in by {@link StringTable} when the class loads. */
public final class NetworkDefaults {
    public static final String primaryValue = null;
    public static final boolean verbose = false;
    public static final String secondaryValue = null;

    static {
        // The null and false initializers are placeholders; this call supplies the real values.
        StringTable.initFields(NetworkDefaults.class, 741);
    }
}
