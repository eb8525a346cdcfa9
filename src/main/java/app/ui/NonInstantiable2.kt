/*
 * Empty class that cannot be instantiated, because its only constructor is private.
 */
package app.ui

class NonInstantiable2 private constructor()
