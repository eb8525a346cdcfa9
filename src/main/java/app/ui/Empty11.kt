/*
 * Declares a class that cannot be constructed from outside itself.
 */
package app.ui

class Empty11 private constructor()
