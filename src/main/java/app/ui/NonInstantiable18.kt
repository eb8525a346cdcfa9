/*
 * Declares a class that code outside it cannot instantiate.
 */
package app.ui

class NonInstantiable18 private constructor()
