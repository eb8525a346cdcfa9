package app.ui

import br.com.evlavan.model.cashout.CashOutLimit

internal interface CashOutLimitCollector3 {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun emit(value: CashOutPresenter<CashOutLimit>)
}
