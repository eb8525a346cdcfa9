/*
 * Holds no members; the private constructor keeps it from being instantiated.
 */
package app.ui;

public final class Helpers {
    private Helpers() {
    }
}
