/*
 * Declares a final class with no members beyond a private constructor.
 */
package app.ui;

public final class UtilityHolder4 {

      private UtilityHolder4() {

      }
}
