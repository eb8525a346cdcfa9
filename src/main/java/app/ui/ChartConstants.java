/*
 * Holder with no members; the private constructor prevents instances.
 */
package app.ui;

public final class ChartConstants {
    private ChartConstants() {
    }
}
