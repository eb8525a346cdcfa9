/*
 * Four mutable static ints. The static block passes the class to StringTable.initFields on
 * initialization.
 */
package app.ui;

public final class IdValues {

    public static int ID_A;
    public static int ID_B;
    public static int ID_C;
    public static int ID_D;

    private IdValues() {}

    static {
        StringTable.initFields(IdValues.class, 1624);
    }
}
