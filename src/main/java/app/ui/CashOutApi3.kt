/*
 * Declares a suspending request for a page of cash-out results, delivered through a listener.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut

interface CashOutApi3 {

    suspend fun requestCashOut(
        listener: CampaignListener<CashOut>,
        key: String,
        page: Int,
        size: Int,
        label: String
    )

}
