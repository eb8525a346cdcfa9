package app.ui;

/**
 * StringTable assigns defaultValue in the static initializer, on first access.
 */
public final class IntConstantsB {

    public static int defaultValue;

    static {
        // Field values are initialized by StringTable.
        StringTable.initFields(IntConstantsB.class, 476);
    }

    private IntConstantsB() { }
}
