/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package app.ui

class NonInstantiable14 private constructor()
