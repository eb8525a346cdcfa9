/*
 * Immutable WalletEvent carrying a symbol and a name, compared by value.
 */
package app.ui

data class KeyValue(val symbol: String, val name: String) : WalletEvent()
