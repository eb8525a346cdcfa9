/*
 * Memberless class whose private constructor blocks creating instances from outside.
 */
package app.ui

class EmptyHolder17 private constructor()
