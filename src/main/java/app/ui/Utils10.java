package app.ui;

/**
 * Has no members. The private constructor keeps it from being instantiated.
 */
public final class Utils10 {

    private Utils10() {}
}
