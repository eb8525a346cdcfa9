package app.ui;

/**
 * Has no members. The private constructor prevents instances.
 */
public final class Utils {

    // private constructor so no instances can be created of this class
    private Utils() {
    }

}
