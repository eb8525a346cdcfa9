package app.ui

/**
 * Sealed, so subclasses must share this module and package.
 */
public sealed class AbstractHolder {
    /** The two wallets that WalletSelector offers. */
    object DEFAULT : AbstractHolder()

    object SECONDARY : AbstractHolder()
}
