/*
 * A memberless class whose private constructor blocks instantiation from outside.
 */
package app.ui;

public final class Constants22 {
    private Constants22() {
    }
}
