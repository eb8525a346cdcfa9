package app.ui;

/**
 * Holder of three int values filled in by {@link StringTable#initFields}.
 */
public final class IntIds {
    static {
        // Reading any of the three fields first runs this initializer, which fills all of them.
        StringTable.initFields(IntIds.class, 791);
    }

    public static int firstValue;
    public static int secondaryValue;
    public static int thirdValue;

private IntIds() {
}
}
