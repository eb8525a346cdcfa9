/*
 * Declares a sealed base type with no members, for a closed set of subtypes.
 */
package app.ui

sealed class WalletInNetworkState
