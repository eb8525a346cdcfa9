/*
 * The only constructor is private, so code outside the class cannot create instances.
 */
package app.ui

class EmptyHolder4 {
  private constructor()
}
