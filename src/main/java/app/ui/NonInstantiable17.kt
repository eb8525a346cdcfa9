/*
 * Declares a class whose constructor is private, so no outside code can create it.
 */
package app.ui

internal class NonInstantiable17 private constructor()
