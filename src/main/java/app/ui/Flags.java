/*
 * Static tag, name and enabled flag. The class is handed to StringTable.initFields when it is
 * initialized.
 */
package app.ui;

public final class Flags {
    public static final String TAG = null;
    public static final String NAME = null;
    public static final boolean ENABLED = false;

    static {
        StringTable.initFields(Flags.class, 466);
    }
}
