package app.ui

interface ApiSource {
    /**
     * Returns a Flow2 of WalletState for one wallet, account and currency.
     */
    fun request(walletId: String, accountId: String, currencyId: String): Flow2<WalletState>
}
