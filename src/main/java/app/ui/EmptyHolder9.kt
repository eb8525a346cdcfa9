/*
 * A memberless class whose private constructor stops any code outside it from creating instances.
 */
package app.ui

class EmptyHolder9 private constructor()
