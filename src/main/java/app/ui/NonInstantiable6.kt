/*
 * The sole constructor is private, so no outside code can create instances.
 */
package app.ui

class NonInstantiable6 private constructor()
