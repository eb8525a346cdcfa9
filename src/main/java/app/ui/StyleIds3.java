/*
 * One static int style field; loading the class calls StringTable.initStatics with this class.
 */
package app.ui;

public final class StyleIds3 {
    public static int firstStyle;

    static {
        StringTable.initStatics(StyleIds3.class, 1805);
    }

    private StyleIds3() {
    }
}
