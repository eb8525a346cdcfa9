/*
 * Fetches account info for the given symbols. A null response yields an error, and an unsuccessful
 * or empty one yields a network error. Success returns the info with a balance for every requested
 * symbol.
 */
package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.chart.Currency

class AccountBalanceFetcher(
    private val api: AccountApi,
) : BalanceSource {

    override suspend fun fetchAccountInfo(symbols: List<String>): Resource<AccountInfo> {
        val response = api.fetchAccountInfo(symbols)
        val info = response?.body()?.responseData

        return when {
            response == null -> Resource.error()
            response.isSuccessful && info != null -> {
                val patched = HashMap<String, Currency>()
                for (symbol in symbols) {
                    // Balances are looked up in lowercase but keyed by the symbol as passed, and a
                    // missing symbol gets a zero-amount default.
                    patched[symbol] = info.balance?.get(symbol.lowercase())
                        ?: Currency(StringTable.decodeString(20030), StringTable.decodeString(20030), 0)
                }
                Resource.success(info.copy(balance = patched))
            }
            else -> Resource.networkError()
        }
    }
}
