/*
 * Empty final class whose private constructor blocks any instance.
 */
package app.ui;

public final class Utilities {
    private Utilities() {}
}
