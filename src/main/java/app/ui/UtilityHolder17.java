/*
 * A final class that cannot be instantiated and has no members besides its private constructor.
 */
package app.ui;

public final class UtilityHolder17 {

    private UtilityHolder17() {
    }
}
