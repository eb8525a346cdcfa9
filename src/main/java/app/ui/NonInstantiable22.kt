/*
 * Declares a class whose private constructor blocks creating instances.
 */
package app.ui

class NonInstantiable22 private constructor()
