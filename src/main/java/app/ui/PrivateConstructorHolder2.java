/*
 * An empty class whose private constructor keeps other code from creating instances.
 */
package app.ui;

public final class PrivateConstructorHolder2 {

  private PrivateConstructorHolder2() {
  }
}
