/*
 * Sealed base with no members; its subclasses must live in this package and module.
 */
package app.ui

sealed class PrivateConstructorBase2
