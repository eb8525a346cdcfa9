/*
 * Gives two suspend calls default trailing arguments, so callers can omit the cash-out type or the
 * emitter flag.
 */
package app.ui

import app.ui.HiddenStrings
import br.com.evlavan.model.cashout.CashOut

internal object CallDefaults {
    // Supplies the default type argument for CashOutApi3.requestCashOut.
    suspend fun requestCashOut(api: CashOutApi3, caseListener: CampaignListener<CashOut>, offset: String, limit: Int, count: Int, type: String = HiddenStrings.decodeString(51238)) =
            api.requestCashOut(caseListener, offset, limit, count, type)

    /**
     * Passes listener and flag straight to emit and returns its result as Any?; an omitted flag is
     * false.
     */
    @JvmStatic
    suspend fun callWithDefaults(emitter: SuspendEmitter, listener: UserInfoListener, flag: Boolean = false): Any? {
        return emitter.emit(listener, flag)
    }
}
