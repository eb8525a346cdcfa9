/*
 * Empty class whose private constructor means no code outside it can create an instance.
 */
package app.ui

class NonInstantiable9 private constructor()
