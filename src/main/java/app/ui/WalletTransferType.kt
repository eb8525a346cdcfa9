/*
 * Lists wallet transfer kinds, and each one carries its own string name.
 */
package app.ui

enum class WalletTransferType(val valueName: String) {
    WALLET_IN("WalletIn"),
    WALLET_OUT("WalletOut"),
    DEFAULT("Default")
}
