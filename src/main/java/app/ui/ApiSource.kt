package app.ui

import kotlinx.coroutines.flow.Flow

interface ApiSource {
    /**
     * Returns a Flow of WalletState for one wallet, account and currency.
     */
    fun request(walletId: String, accountId: String, currencyId: String): Flow<WalletState>
}
