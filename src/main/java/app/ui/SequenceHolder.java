/*
 * Shared static int; loading the class passes it to StringTable.initFields.
 */
package app.ui;

public final class SequenceHolder {
    public static int sequence;

    static {
        StringTable.initFields(SequenceHolder.class, 796);
    }

    private SequenceHolder() {
    }
}
