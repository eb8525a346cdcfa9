/*
 * Holds balances keyed by lowercase coin code, and looks up a Currency entry for any given coin.
 */
package br.com.evlavan.model.account

import br.com.evlavan.model.chart.Currency

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class AccountInfo(
    @SerializedName("balance")
    val balance: HashMap<String, Currency>?
) {
    fun getCurrencyForCoin(key: String): Currency? {
        // Returns null when balance is absent or the key is missing; "BTC" is searched as "btc".
        return balance?.get(key.lowercase(Locale.getDefault()))
    }
}
