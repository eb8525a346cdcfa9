package app.ui;

/**
 * Declares no members; only the private constructor below is present.
 */
public final class Utils7 {
    private Utils7() {} // prevents instantiation of this class
}
