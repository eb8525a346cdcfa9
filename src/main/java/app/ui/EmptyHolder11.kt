/*
 * An empty class whose private constructor stops code outside it from creating instances.
 */
package app.ui

class EmptyHolder11 private constructor()
