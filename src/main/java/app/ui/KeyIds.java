/*
 * Two static int ids, set by StringTable.initFields on class load.
 */
package app.ui;

public final class KeyIds {
    public static int firstKeyId;
    public static int secondKeyId;

    static {
        StringTable.initFields(KeyIds.class, 1413);
    }

    private KeyIds() {
    }
}
