/*
 * Shared static int; loading the class passes it to StringTable.initFields.
 */
package app.ui;

public final class CounterHolder {
    public static int counter;

    static {
        StringTable.initFields(CounterHolder.class, 1731);
    }

    private CounterHolder() {
    }
}
