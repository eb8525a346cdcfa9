package app.ui

/**
 * The wallet-in address state under the name the view model and repositories use: EmptyState27
 * while loading, WalletAddressRequest with the address, Failure2 on error.
 */
typealias WalletState = Defaults27
