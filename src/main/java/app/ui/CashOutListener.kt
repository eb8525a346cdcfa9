/*
 * Callback for a cash-out flow: it receives the confirmed model or a dismissal.
 */
package app.ui

import br.com.evlavan.cashout.model.CashOutModel

interface CashOutListener {
    fun onCashOutConfirmed(model: CashOutModel)

    fun onDismiss()
}
