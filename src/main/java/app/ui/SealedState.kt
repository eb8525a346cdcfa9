/*
 * Empty sealed base type, so its subclasses must share its package and module.
 */
package app.ui

sealed class SealedState
