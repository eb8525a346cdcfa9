/*
 * Static holder for two int ids; first use of the class triggers StringTable.load.
 */
package app.ui;

public final class StyleIds2 {
    private StyleIds2() {}

    public static int maxId;

    public static int minId;


    static {
        StringTable.load(StyleIds2.class, 1064);
    }
}
