/*
 * Holds one mutable static int. Class initialization first calls StringTable.populateFields with
 * this class.
 */
package app.ui;

public final class IdAllocator {

    public static int nextId;

    static {
        StringTable.populateFields(IdAllocator.class, 1637);
    }

    private IdAllocator() {
    }
}
