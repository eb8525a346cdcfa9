/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package app.ui

class EmptyHolder5 private constructor()
