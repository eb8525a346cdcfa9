package app.ui;

/**
 * Holder of an int value filled in by {@link StringTable#initFields}.
 */
public final class ColorIds2 {
    static {
        // Reading the field first runs this initializer, which fills it.
        StringTable.initFields(ColorIds2.class, 1080);
    }

    public static int primaryColor;

private ColorIds2() {
}
}
