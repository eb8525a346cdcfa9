/*
 * Holds two wallet flags, one for deposit and one for purchase.
 */
package app.ui

data class WalletFlags(
    val hasDeposit: Boolean,
    val hasPurchase: Boolean
)
