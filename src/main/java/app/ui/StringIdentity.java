/*
 * identity returns its argument unchanged, including null.
 */
package app.ui;

public final class StringIdentity {

    private StringIdentity() {
    }

    public static String identity(String key) {
        return key;
    }

}
