/*
 * Declares a class whose private constructor blocks creation from outside.
 */
package app.ui

class NonInstantiable21 private constructor()
