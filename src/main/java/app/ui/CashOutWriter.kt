/*
 * Submits a cash-out in cents, reporting the CashOut through a callback.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut

interface CashOutWriter {
    suspend fun submitCashOut(
        callback: LoadResultCallback<CashOut>,
        valueInCents: Long
    )
}
