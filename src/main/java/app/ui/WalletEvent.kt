/*
 * Declares a sealed base type with no members, so its subclasses form a closed set.
 */
package app.ui

sealed class WalletEvent
