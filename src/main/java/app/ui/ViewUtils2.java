/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package app.ui;

public final class ViewUtils2 {
  private ViewUtils2() {
  }
}
