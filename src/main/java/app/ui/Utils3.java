/*
 * Has no members besides a private constructor, so no instance can be created.
 */
package app.ui;

public final class Utils3 {
    private Utils3() {
    }
}
