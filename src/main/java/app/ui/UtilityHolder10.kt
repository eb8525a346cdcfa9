/*
 * The class has no members, and its private constructor prevents any instance.
 */
package app.ui

class UtilityHolder10 {
  private constructor() {
  }
}
