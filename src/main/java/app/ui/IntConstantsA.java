package app.ui;

/**
 * StringTable assigns these fields in the static initializer, which runs on first access.
 */
public final class IntConstantsA {
    public static int errorCode;

    public static int warningCode;

    public static int infoCode;

    static {
        // Field values are initialized by StringTable.
        StringTable.initFields(IntConstantsA.class, 524);
    }

    private IntConstantsA() { }
}
