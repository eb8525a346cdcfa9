/*
 * Has no members; the private constructor blocks instantiation from outside.
 */
package app.ui;

public final class NonInstantiableHelper2 {

  private NonInstantiableHelper2() {
  }
}
