/*
 * Holds three mutable int ids; the class is passed to StringTable.initFields when it is loaded.
 */
package app.ui;

public final class ResourceIds8 {

    public static int iconId;
    public static int titleId;
    public static int subtitleId;

    private ResourceIds8() {
    }

    static {
        StringTable.initFields(ResourceIds8.class, 468);
    }
}
