package app.ui

import br.com.evlavan.model.account.AccountInfo

/**
 * The account's balances for the given symbols, as the asset detail screen polls them.
 */
interface BalanceSource {
    suspend fun fetchAccountInfo(symbols: List<String>): Resource<AccountInfo>
}
