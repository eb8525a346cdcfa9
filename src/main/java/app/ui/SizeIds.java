package app.ui;

/**
 * Holder of two int values filled in by {@link StringTable#initFields}.
 */
public final class SizeIds {
    static {
        // Reading either field first runs this initializer, which fills both fields.
        StringTable.initFields(SizeIds.class, 910);
    }

    public static int A0Size;
    public static int A1Size;

private SizeIds() {
}
}
