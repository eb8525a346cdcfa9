/*
 * Submits a cash-out for an asset id and password, reporting through a callback.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut

public interface CashOutSubmitter {
    public suspend fun submitCashOut(callback: LoadResultCallback<CashOut>, assetId: Long, password: String)
}
