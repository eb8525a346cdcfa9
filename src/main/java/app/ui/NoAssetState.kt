/*
 * Wallet event that carries no data and is shared as a single instance.
 */
package app.ui

internal object NoAssetState : WalletEvent()
