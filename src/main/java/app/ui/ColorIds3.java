/*
 * Three static int ID fields; loading the class calls StringTable.initStatics with this class.
 */
package app.ui;

public final class ColorIds3 {
    public static int firstId;
    public static int secondId;
    public static int thirdId;

    static {
        StringTable.initStatics(ColorIds3.class, 945);
    }

    private ColorIds3() {
    }
}
