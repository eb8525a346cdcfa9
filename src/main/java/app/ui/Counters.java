package app.ui;

/** Values filled in by {@link StringTable} when the class loads. */
public final class Counters {
    public static int sessionCount;
    public static int errorCount;

    static {
        // Both counters read 0 until this call assigns them.
        StringTable.initFields(Counters.class, 31);
    }

    private Counters() {}
}
