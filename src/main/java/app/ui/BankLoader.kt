/*
 * Loads the available banks asynchronously and delivers the result through a callback.
 */
package app.ui

import br.com.evlavan.model.bank.BankAvailable

interface BankLoader {

    suspend fun loadBanks(callback: LoadResultCallback<List<BankAvailable>>)
}
