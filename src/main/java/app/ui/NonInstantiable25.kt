/*
 * Empty class whose private constructor blocks creating instances from outside it.
 */
package app.ui

class NonInstantiable25 private constructor()
