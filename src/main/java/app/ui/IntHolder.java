package app.ui;

/**
 * StringTable assigns counter in the static initializer, which runs on first access.
 */
public final class IntHolder {

    public static int counter;

    static {
        // Field values are initialized by StringTable.
        StringTable.initFields(IntHolder.class, 598);
    }

    private IntHolder() {
    }

}
