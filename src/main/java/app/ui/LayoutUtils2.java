package app.ui;

/**
 * Has no members; the private constructor blocks instantiation.
 */
public final class LayoutUtils2 {
    private LayoutUtils2() {}
}
