/*
 * Four string constants, one int and one boolean, whose class initializer passes the class and an
 * index to StringTable.initFields.
 */
package app.ui;

public final class Strings2 {
    public static final String iconKey = null;
    public static final String titleKey = null;
    public static final String bodyKey = null;
    public static final int priority = 0;
    public static final String channelKey = null;
    public static final boolean enabled = false;

    static {
        StringTable.initFields(Strings2.class, 720);
    }
}
