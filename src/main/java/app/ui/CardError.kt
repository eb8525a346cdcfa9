/*
 * Declares a sealed base class with no members; its subclasses must share its package and module.
 */
package app.ui

sealed class CardError {}
