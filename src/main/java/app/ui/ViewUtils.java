/*
 * Declares a final class with no members that cannot be instantiated.
 */
package app.ui;

public final class ViewUtils {
  private ViewUtils() {
    // non-instantiable.
  }

}
