package app.ui

object WalletAddressLoading : WalletState() {
    /**
     * A const value is inlined into callers, so changing it requires recompiling them.
     */
    const val CODE = 0
}
