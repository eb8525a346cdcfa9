package app.ui

import br.com.evlavan.model.cashout.CashOutLimit

interface CashOutLimitSource {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun emit(value: CashOutPresenter<CashOutLimit>)
}
