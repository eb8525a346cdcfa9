/*
 * Class whose private constructor blocks creating instances from outside it.
 */
package app.ui

class NonInstantiable27 private constructor()
